/*
 * Shows one row of the tire filter selection list, with its string value and its selected state,
 * and reports clicks on the row to the adapter's callback as a position.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue.filter.select

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemTiresCatalogFilterSelectBinding

class TireFilterSelectViewHolder(
    view: View,
    private val itemClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(view) {
    private val binding: ItemTiresCatalogFilterSelectBinding by viewBinding(ItemTiresCatalogFilterSelectBinding::bind)

    init {
        binding.value.setThrottleOnClickListener {
            val position = bindingAdapterPosition
            // A click that arrives while the row is being removed or is not yet laid out gives
            // NO_POSITION and is dropped, so the callback never gets an invalid index.
            if (position != RecyclerView.NO_POSITION) itemClick(position)
        }
    }

    fun bind(item: String, isSelected: Boolean) = with(binding) {
        value.text = item
        value.isSelected = isSelected
    }
}
