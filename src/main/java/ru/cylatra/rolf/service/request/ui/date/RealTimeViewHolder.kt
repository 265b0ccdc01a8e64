/*
 * Displays one slot's start time and selection state, and reports taps by adapter position.
 */
package ru.cylatra.rolf.service.request.ui.date

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemServiceRequestTimeBinding
import ru.cylatra.rolf.main.api.responses.data.Slot

class RealTimeViewHolder(
    view: View,
    private val click: (Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding: ItemServiceRequestTimeBinding by viewBinding(ItemServiceRequestTimeBinding::bind)

    init {
        // Taps go through the throttled listener. Taps on a holder with no adapter position are
        // ignored.
        itemView.setThrottleOnClickListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) click.invoke(bindingAdapterPosition)
        }
    }

    fun bind(item: Slot) = with(binding) {
        time.text = item.startTime
        time.isSelected = item.isSelected
        // A selected slot gets a red card; any other slot gets white_two, so a reused holder never
        // keeps the previous slot's colour.
        root.setCardBackgroundColor(ContextCompat.getColor(itemView.context, if (item.isSelected) R.color.red else R.color.white_two))
    }
}
