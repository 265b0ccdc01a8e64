/*
 * Shows one selectable value row with an optional group header; a tap anywhere on the row flips
 * the checkbox, and the change listener installed in bind then reports the row position and new
 * state.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue.filter.choose

import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemTireProducerBinding

class TireFilterChooseViewHolder(
    view: View,
    private val itemClick: (pos: Int, checkedState: Boolean) -> Unit
) : RecyclerView.ViewHolder(view) {
    private val binding by viewBinding(ItemTireProducerBinding::bind)

    init {
        binding.root.setThrottleOnClickListener {
           binding.valueCheck.isChecked = !binding.valueCheck.isChecked
        }
    }

    fun bind(
        item: String,
        titleGroup: String?,
        isVisibleTitle: Boolean,
        isChecked: Boolean
    ) {
        // The listener is detached first, so restoring the bound state on a recycled row does not
        // report a user click.
        binding.valueCheck.setOnCheckedChangeListener(null)
        binding.valueCheck.isChecked = isChecked //если фильтр отфильтровал значения, обновляем состояние чекбоксов
        binding.valueCheck.setOnCheckedChangeListener { _, b ->
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition, b)
        }
        binding.title.text = titleGroup
        binding.title.isVisible = isVisibleTitle
        // The bottom title view is shown with the header and gone without it.
        binding.titleBottom.isGone = !isVisibleTitle
        binding.value.text = item
    }
}
