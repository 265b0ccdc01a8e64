/*
 * Shows CarType values as rows with each type's name and reports a tapped row back as its CarType.
 * The holder knows only its position, so the adapter turns that position into the item with
 * getItem and passes it to the constructor callback. DiffCallback lets a new list match rows by
 * key and redraw a row only when its item differs.
 */
package ru.cylatra.rolf.service.request.ui.cars.add.cartype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemCarTypeBinding
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

class CarTypeAdapter(
    private val onClick: (CarType) -> Unit
) : ListAdapter<CarType, CarTypeAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_car_type, parent, false)
        // The position is looked up when the tap happens, not when the holder is made, so a reused
        // holder always reports the item it currently shows.
        return ViewHolder(view) {
            val type = getItem(it)
            onClick.invoke(type)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder(view: View, private val onClick: (Int) -> Unit) : RecyclerView.ViewHolder(view) {
        private val binding: ItemCarTypeBinding by viewBinding(ItemCarTypeBinding::bind)

        init {
            itemView.setThrottleOnClickListener {
                // The position is NO_POSITION while a row is being removed or before it is laid
                // out, and taps in that state are dropped so getItem never gets an invalid index.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onClick.invoke(bindingAdapterPosition)
            }
        }

        fun bind(item: CarType) {
            binding.name.setText(item.name)
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<CarType>() {
        override fun areItemsTheSame(oldItem: CarType, newItem: CarType): Boolean {
            // Rows are the same entry when their keys match, even if other fields changed.
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(oldItem: CarType, newItem: CarType): Boolean {
            // Relies on CarType's equals to decide whether a matched row needs rebinding.
            return oldItem == newItem
        }
    }
}
