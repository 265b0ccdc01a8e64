/*
 * Binds each SelectableDay into a calendar day cell with a weekday label and a day number. The
 * cell is coloured by whether it is selected and whether it has slots. Rows come from
 * createViewBinding and are filled in bindView, and a tap passes the item to onClick. The look
 * depends only on the item's isSelected and hasSlots flags, and every bind sets each colour again
 * because cells are recycled.
 */
package ru.cylatra.rolf.fastservice.ui.masterdate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemMasterDateDayBinding
import ru.cylatra.rolf.fastservice.model.ui.SelectableDay

class MasterDateAdapter(
    var onClick: (SelectableDay) -> Unit = {},
) :
    SimpleDelegateAdapter<SelectableDay, ItemMasterDateDayBinding>(
        SelectableDay::class
    ) {
    override fun SimpleDelegateAdapter.ViewHolder<ItemMasterDateDayBinding>.bindView(
        item: SelectableDay,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {
        with(binding) {
            // The enabled state mirrors hasSlots, so a day without slots is marked disabled. Its
            // click listener is still attached just below.
            itemView.isEnabled = item.hasSlots
            root.setThrottleOnClickListener {
                onClick.invoke(item)
            }
            weekdayText.setText(item.name)
            weekdayText.contentDescription = item.name
            dayText.setText(item.day)
            dayText.contentDescription = item.day
            weekdayText.setTextColor(
                itemView.context.getColor(
                    if (item.isSelected) R.color.white_two else R.color.gray_400
                )
            )
            // Selection wins and gives white_two. Otherwise the day number is black when the day
            // has slots and gray_400 when it has none. For example, an unselected day with no
            // slots shows a gray number, while the weekday label above never turns black.
            dayText.setTextColor(
                itemView.context.getColor(
                    if (item.isSelected) R.color.white_two else if (item.hasSlots) R.color.black else R.color.gray_400
                )
            )
            // The background is red only for the selected day and white_two otherwise.
            masterCardBackground
                .updateBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (item.isSelected) R.color.red else R.color.white_two
                    )
                )
        }
    }

    override fun createViewBinding(parent: ViewGroup): ItemMasterDateDayBinding =
        ItemMasterDateDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)

}
