/*
 * Binds one ContentInfo row: it shows the name, picks a radio or checkbox icon from the item's
 * type and isSelected flag, and shows the divider only for "multiselection" items. Taps on the
 * name or the icon pass the item to onClick, which the owner may replace at any time. The adapter
 * keeps no selection state, so a new selection appears only after the list is rebound with updated
 * items.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.options.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.options.ContentInfo
import ru.cylatra.rolf.core.ext.context
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemBuyoutOptionContentBinding

class OptionContentAdapter(
    var onClick: (ContentInfo) -> Unit = {}
) : SimpleDelegateAdapter<ContentInfo, ItemBuyoutOptionContentBinding>(ContentInfo::class) {

    override fun createViewBinding(parent: ViewGroup): ItemBuyoutOptionContentBinding {
        return ItemBuyoutOptionContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun ViewHolder<ItemBuyoutOptionContentBinding>.bindView(
        item: ContentInfo,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) = with(binding) {
        textViewName.text = item.name

        // Both views report the same item, so the whole row acts as one tap target.
        textViewName.setThrottleOnClickListener { onClick.invoke(item) }
        imageViewChecked.setThrottleOnClickListener { onClick.invoke(item) }

        imageViewChecked.setImageDrawable(
            AppCompatResources.getDrawable(context,
                when {
                    // For example, type "radiobutton" with isSelected false gives the unchecked
                    // radio icon, and any type other than the two listed strings falls through to
                    // the unchecked checkbox.
                    item.isSelected && item.type == "radiobutton" -> R.drawable.ic_radio_btn_checked
                    !item.isSelected && item.type == "radiobutton" -> R.drawable.ic_radio_btn_unchecked
                    item.isSelected && item.type == "multiselection" -> R.drawable.ic_buyout_checkbox_checked
                    else -> R.drawable.ic_buyout_checkbox_unchecked
                }
            )
        )

        divider.isVisible = item.type == "multiselection"
    }

}
