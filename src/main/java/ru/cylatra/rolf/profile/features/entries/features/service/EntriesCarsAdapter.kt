/*
 * Shows a tappable list of cars and marks the one whose carId matches the id given at
 * construction. A tap in a row reaches the adapter as a position, and the adapter turns it into
 * the Car at that position before calling itemClick. DiffUtil treats rows with the same carId as
 * the same item and redraws a row when its Car is no longer equal.
 */
package ru.cylatra.rolf.profile.features.entries.features.service

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemDialogRentCarsSortBinding
import ru.cylatra.rolf.main.model.Car

internal class EntriesCarsAdapter(
    val checked: Int?,
    val itemClick: (Car) -> Unit,
) : ListAdapter<Car, EntriesCarsAdapter.Viewholder>(object : DiffUtil.ItemCallback<Car>() {
    override fun areItemsTheSame(oldItem: Car, newItem: Car) = oldItem.carId == newItem.carId
    override fun areContentsTheSame(oldItem: Car, newItem: Car) = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_rent_cars_sort, parent, false)
        // The position comes from bindingAdapterPosition, so it indexes this adapter's own list
        // even when it is nested in a ConcatAdapter.
        return Viewholder(view) { position: Int ->
            itemClick(getItem(position))
        }
    }
    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        // A null checked marks no row; for example, checked = 5 shows the check only on the row
        // whose carId is 5.
        getItem(position).let { pickerID -> holder.bind(
            pickerID,
            checked?.let { it == pickerID.carId } ?: false
        ) }
    }
    internal class Viewholder(
        view: View,
        val itemClick: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding { ItemDialogRentCarsSortBinding.bind(it.itemView) }
        fun bind(item: Car, checked: Boolean) {
            binding.type.text = item.name()
            binding.check.isVisible = checked
        }
        /**
         * A tap on a row that is being removed or not yet laid out reports NO_POSITION and is
         * dropped, so getItem is never asked for position -1.
         */
        init { binding.root.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition) } }
    }
}
