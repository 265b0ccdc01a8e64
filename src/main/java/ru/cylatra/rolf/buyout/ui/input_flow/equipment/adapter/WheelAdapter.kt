/*
 * Renders each WheelInfo as a row with its name and a check mark when selected. Up to two
 * sub-variant choices appear, as radio-button labels, only while the wheel is selected. Taps on
 * the name and on each variant label go to the two callbacks. The adapter never changes selection
 * itself; rows only mirror the isSelected flags of the bound data, so a click handler must supply
 * new items for a change to show.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.equipment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.ui.input_flow.input_ui.equipment.model.WheelInfo
import ru.cylatra.rolf.buyout.ui.input_flow.input_ui.equipment.model.WheelSubVariant
import ru.cylatra.rolf.core.ext.context
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemBuyoutWheelInfoBinding

class WheelAdapter(
    var onWheelInfoClick: ((WheelInfo) -> Unit) = {},
    var onWheelSubVariantClick: ((WheelSubVariant) -> Unit) = {}
) : SimpleDelegateAdapter<WheelInfo, ItemBuyoutWheelInfoBinding>(WheelInfo::class) {

    override fun createViewBinding(parent: ViewGroup): ItemBuyoutWheelInfoBinding {
        return ItemBuyoutWheelInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun SimpleDelegateAdapter.ViewHolder<ItemBuyoutWheelInfoBinding>.bindView(
        item: WheelInfo,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ): Unit = with(binding) {
        textViewName.text = item.name
        imageViewChecked.isVisible = item.isSelected

        // The two slots take the first and last entries, so [A, B, C] shows A and C and never B. A
        // single-entry list fills both slots with the same variant, and an empty list hides both.
        val wheelSubVariant1 = item.subVariants.firstOrNull()
        val wheelSubVariant2 = item.subVariants.lastOrNull()

        textViewVariant1.isVisible = item.isSelected && wheelSubVariant1 != null
        textViewVariantChecker1.isVisible = item.isSelected && wheelSubVariant1 != null

        textViewVariant2.isVisible = item.isSelected && wheelSubVariant2 != null
        textViewVariantChecker2.isVisible = item.isSelected && wheelSubVariant2 != null
        // The second divider follows the second slot's visibility.
        divider2.isVisible = item.isSelected && wheelSubVariant2 != null

        // Text and icon are set even for hidden slots. A missing variant gives null text and the
        // unchecked icon, which clears values left over from a recycled row.
        textViewVariant1.text = wheelSubVariant1?.name
        textViewVariantChecker1.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                if (wheelSubVariant1?.isSelected == true) {
                    R.drawable.ic_radio_btn_checked
                } else {
                    R.drawable.ic_radio_btn_unchecked
                }
            )
        )

        textViewVariant2.text = wheelSubVariant2?.name
        textViewVariantChecker2.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                if (wheelSubVariant2?.isSelected == true) {
                    R.drawable.ic_radio_btn_checked
                } else {
                    R.drawable.ic_radio_btn_unchecked
                }
            )
        )

        // Only the name label reports a whole-wheel tap; the check mark and the rest of the row
        // have no listener set here.
        textViewName.setThrottleOnClickListener { onWheelInfoClick(item) }

        textViewVariant1.setThrottleOnClickListener {
            // The null check only matters for an empty slot; the label is hidden then anyway.
            if (wheelSubVariant1 != null) {
                onWheelSubVariantClick(wheelSubVariant1)
            }
        }
        // With one sub-variant, both labels report that same variant.
        textViewVariant2.setThrottleOnClickListener {
            if (wheelSubVariant2 != null) {
                onWheelSubVariantClick(wheelSubVariant2)
            }
        }
    }
}
