/*
 * Binds one PeriodFeedback to an item_period card, colouring it by selection. Clicks are forwarded
 * as positions to the adapter-supplied callback.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request.model

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.cars.ui.request.PeriodFeedback
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemPeriodBinding

class PeriodFeedbackViewHolder(
    view: View,
    private val itemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding(ItemPeriodBinding::bind)

    init {
        // The listener is set once per holder, not per bind. It reads bindingAdapterPosition at
        // click time, so it follows moved rows; -1 is possible and is filtered by the adapter.
        binding.root.setThrottleOnClickListener {
            itemClick(bindingAdapterPosition)
        }
    }

    fun bind(item: PeriodFeedback) {
        // Selected items swap colours: white_two text on red, against black text on a white_two
        // card.
        binding.period.text = item.period.name
        binding.period.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                if (item.isSelected) R.color.white_two else R.color.black
            )
        )
        binding.root.setCardBackgroundColor(
            ContextCompat.getColor(
                itemView.context,
                if (item.isSelected) R.color.red else R.color.white_two
            )
        )
    }
}
