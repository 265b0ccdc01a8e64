/*
 * Binds each SelectableSlotInfo into a time-slot chip that shows its start time. A selected chip
 * is drawn red with white_two text, and any other chip is white_two with black text. Layout comes
 * from createViewBinding, and a tap passes the item to onClick.
 */
package ru.cylatra.rolf.fastservice.ui.masterdate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemTimeSlotBinding
import ru.cylatra.rolf.fastservice.model.ui.SelectableSlotInfo

class MasterTimeSlotAdapter(
    var onClick: (SelectableSlotInfo) -> Unit = {},
) :
    SimpleDelegateAdapter<SelectableSlotInfo, ItemTimeSlotBinding>(
        SelectableSlotInfo::class
    ) {
    override fun SimpleDelegateAdapter.ViewHolder<ItemTimeSlotBinding>.bindView(
        item: SelectableSlotInfo,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {
        with(binding) {
            slotInfoText.setText(item.startTime())
            // The start time is also given as the accessibility description, so screen readers
            // announce the slot's time.
            slotInfoText.contentDescription = item.startTime()
            slotInfoText.setTextColor(
                itemView.context.getColor(
                    if (item.isSelected) R.color.white_two else R.color.black
                )
            )
            // This pairs with the text colour above. The white_two text only appears on the red
            // background of a selected chip, which keeps the text readable.
            timeSlotCardView
                .updateBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (item.isSelected) R.color.red else R.color.white_two
                    )
                )
            // The lambda reads onClick when the chip is tapped, so replacing the callback later
            // also affects chips that are already bound.
            root.setThrottleOnClickListener {
                onClick.invoke(item)
            }
        }
    }

    override fun createViewBinding(parent: ViewGroup): ItemTimeSlotBinding =
        ItemTimeSlotBinding.inflate(LayoutInflater.from(parent.context), parent, false)

}
