/*
 * Shows one city as a selectable row and reports taps through itemClick as the adapter position.
 * The selected state comes in through bind and is set on the value view.
 */
package ru.cylatra.rolf.insurance.insurance_category

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemInsuranceCityBinding
import ru.cylatra.rolf.main.api.responses.data.City

class TireFilterSelectViewHolder(
    view: View,
    private val itemClick: (position: Int) -> Unit
) : RecyclerView.ViewHolder(
    view
) {

    private val binding by viewBinding(ItemInsuranceCityBinding::bind)

    init {
        with(binding) {
            value.setThrottleOnClickListener {
                // The position is NO_POSITION once the holder is no longer tied to an adapter
                // item, for example after removal, and such taps are dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition)
            }
        }
    }

    fun bind(item: City, isSelected: Boolean) {
        with(binding) {
            value.text = item.name
            value.isSelected = isSelected
        }
    }
}
