/*
 * Binds a privilege description row and shows its text in grey or black, depending on the item's
 * greyStyle flag.
 */
package ru.cylatra.rolf.main.ui.loyalty.status.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemLoyaltyPrivilegeDescriptionBinding
import ru.cylatra.rolf.main.ui.loyalty.status.data.LoyaltyStatusPrivilegeItem

class LoyaltyStatusPrivilegeDescriptionAdapter :
    SimpleDelegateAdapter<LoyaltyStatusPrivilegeItem.Description, ItemLoyaltyPrivilegeDescriptionBinding>(
        LoyaltyStatusPrivilegeItem.Description::class
    ) {

    override fun createViewBinding(parent: ViewGroup): ItemLoyaltyPrivilegeDescriptionBinding {
        return ItemLoyaltyPrivilegeDescriptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
    }

    override fun ViewHolder<ItemLoyaltyPrivilegeDescriptionBinding>.bindView(
        item: LoyaltyStatusPrivilegeItem.Description,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>,
    ) {
        with(binding) {
            // The color is resolved against the view's theme on every bind. Both branches assign a
            // color, so a recycled holder always drops the previous item's style.
            val color = ResourcesCompat.getColor(
                text.resources, if (item.greyStyle) R.color.gray_400 else R.color.black,
                text.context.theme
            )
            text.setTextColor(color)
            text.text = item.text
        }
    }
}
