/*
 * Binds a privilege type heading row and applies optional top and bottom margins that the item
 * gives in dp.
 */
package ru.cylatra.rolf.main.ui.loyalty.status.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import kotlin.math.roundToInt

import androidx.recyclerview.widget.RecyclerView

import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemLoyaltyPrivilegeTypeBinding
import ru.cylatra.rolf.main.ui.loyalty.status.data.LoyaltyStatusPrivilegeItem

class LoyaltyStatusPrivilegeTypeAdapter :
    SimpleDelegateAdapter<LoyaltyStatusPrivilegeItem.PrivilegeType, ItemLoyaltyPrivilegeTypeBinding>(
        LoyaltyStatusPrivilegeItem.PrivilegeType::class
    ) {

    override fun createViewBinding(parent: ViewGroup): ItemLoyaltyPrivilegeTypeBinding {
        return ItemLoyaltyPrivilegeTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun ViewHolder<ItemLoyaltyPrivilegeTypeBinding>.bindView(
        item: LoyaltyStatusPrivilegeItem.PrivilegeType,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>,
    ) {
        with(binding) {
            // The cast assumes text is the row's root view placed directly in the RecyclerView.
            // Any other layout params type would throw a ClassCastException.
            with(text.layoutParams as RecyclerView.LayoutParams) {
                val density = text.resources.displayMetrics.density
                // dp is converted to pixels, so 8 dp at density 2.75 gives 22 px. A null value
                // leaves that margin as it was before.
                item.marginTopDp?.run { topMargin = (this * density).roundToInt() }
                item.marginBottomDp?.run { bottomMargin = (this * density).roundToInt() }
                // Reassigning the params makes the view pick up the new margins on its next
                // layout.
                text.layoutParams = this
            }
            text.text = item.text
        }
    }
}
