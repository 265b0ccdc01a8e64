/*
 * Binds one privilege row in the loyalty status list. It shows the name, toggles an in-progress
 * marker, and dims the row when the privilege is disabled. Taps on the row are passed to the
 * onClick callback with the item's LoyaltyLevel.Privilege.
 */
package ru.cylatra.rolf.main.ui.loyalty.status.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemLoyaltyPrivilegeBinding
import ru.cylatra.rolf.main.model.loyalty.LoyaltyLevel
import ru.cylatra.rolf.main.ui.loyalty.status.data.LoyaltyStatusPrivilegeItem

class LoyaltyStatusPrivilegeAdapter(
    private val onClick: (LoyaltyLevel.Privilege) -> Unit = {},
) : SimpleDelegateAdapter<LoyaltyStatusPrivilegeItem.Privilege, ItemLoyaltyPrivilegeBinding>(
    LoyaltyStatusPrivilegeItem.Privilege::class
) {

    override fun createViewBinding(parent: ViewGroup): ItemLoyaltyPrivilegeBinding {
        return ItemLoyaltyPrivilegeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun ViewHolder<ItemLoyaltyPrivilegeBinding>.bindView(
        item: LoyaltyStatusPrivilegeItem.Privilege,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>,
    ) {
        with(binding) {
            name.text = item.name
            name.contentDescription = item.name
            // Visibility is set in both directions on every bind, so a recycled holder never keeps
            // the previous row's marker.
            inProgressGroup.visibility = if (item.inProgress) View.VISIBLE else View.GONE

            val alphaValue = if (item.enabled) 1f else 0.5f
            name.alpha = alphaValue
            // withAlpha replaces the color's alpha rather than scaling it, so rebinding a recycled
            // card does not compound the dimming. A disabled row gets 0.5 * 255 = 127.5, which
            // truncates to 127.
            root.setCardBackgroundColor(
                root.cardBackgroundColor.withAlpha((alphaValue * 255).toInt()),
            )
            // The listener is re-attached on each bind, so a click reports the current item and
            // not one from an earlier bind.
            root.setThrottleOnClickListener {
                onClick(item.privilege)
            }
        }
    }
}
