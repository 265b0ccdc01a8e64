/*
 * Renders each TimePeriod as a card that shows its name and is colored by the item's isSelected
 * flag, then sends taps on the card to the onClick callback. The adapter is registered for
 * TimePeriod::class.
 */
package ru.cylatra.rolf.buyout.ui.send_application.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.other.TimePeriod
import ru.cylatra.rolf.core.ext.context
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemBuyoutTimePeriodBinding

/**
 * onClick is a var so the owner can assign it after construction. The click lambda reads it at tap
 * time, so a later assignment also reaches rows that are already bound.
 */
class TimeAdapter(
    var onClick: (TimePeriod) -> Unit = {}
) : SimpleDelegateAdapter<TimePeriod, ItemBuyoutTimePeriodBinding>(TimePeriod::class) {

    // attachToRoot is false because RecyclerView adds the item view to the parent itself.
    override fun createViewBinding(parent: ViewGroup) = ItemBuyoutTimePeriodBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )

    override fun ViewHolder<ItemBuyoutTimePeriodBinding>.bindView(
        item: TimePeriod,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {
        with(binding) {
            // The colors are an inverse pair: a selected item gets white_two text on a red card,
            // and an unselected one gets black text on a white_two card. Both colors are set on
            // every bind because a recycled card keeps the previous item's colors.
            textViewTime.setTextColor(
                context.getColor(
                    if (item.isSelected) {
                        R.color.white_two
                    } else {
                        R.color.black
                    }
                )
            )
            textViewTime.text = item.name
            root.setCardBackgroundColor(
                context.getColor(
                    if (item.isSelected) {
                        R.color.red
                    } else {
                        R.color.white_two
                    }
                )
            )
            // The listener is set again on each bind so that a recycled card reports the item it
            // now shows.
            root.setThrottleOnClickListener { onClick(item) }
        }
    }
}
