/*
 * Renders sort options as rows and shows a check on the one equal to the checked value fixed at
 * construction. A tap reaches the view holder's throttled listener as a position, which the
 * adapter resolves with getItem and passes to click.
 */
package ru.cylatra.rolf.rent.ui.cars

import android.content.Context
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

class SortAdapter(
    private val checked: RentCarsSorting?,
    private val click: (RentCarsSorting) -> Unit
) : ListAdapter<RentCarsSorting, SortAdapter.Viewholder>(object : DiffUtil.ItemCallback<RentCarsSorting>() {
    /**
     * Both callbacks return false, so DiffUtil treats every item as new on each submitList and
     * rebinds all rows.
     */
    override fun areItemsTheSame(
        oldItem: RentCarsSorting,
        newItem: RentCarsSorting
    ): Boolean = false

    override fun areContentsTheSame(
        oldItem: RentCarsSorting,
        newItem: RentCarsSorting
    ): Boolean = false

}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dialog_rent_cars_sort, parent, false)
        return Viewholder(view) { position -> click(getItem(position)) }
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        getItem(position).also {
            // The options are singleton objects, so equality matches only the same order; a null
            // checked marks no row.
            holder.bind(it, it == checked)
        }
    }

    class Viewholder(view: View, private val click: (position: Int) -> Unit) :
        RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemDialogRentCarsSortBinding::bind)

        init {
            binding.root.setThrottleOnClickListener {
                // The position is NO_POSITION while the row is detached or pending layout; the
                // guard drops such taps instead of calling getItem with an invalid index.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) click(bindingAdapterPosition)
            }
        }

        fun bind(item: RentCarsSorting, isChecked: Boolean) {
            val context: Context = binding.root.context
            binding.type.text = item.name(context)
            binding.check.isVisible = isChecked
        }
    }
}
