/*
 * Renders each selectable charging connector as a filter tile and reports taps back with the
 * tapped connector's type. The base SimpleDelegateAdapter is given
 * SelectableChargingConnector::class, createViewBinding inflates the item layout, and bindView
 * fills in the name, icon and selected or unselected styling every time a row is bound.
 */
package ru.cylatra.rolf.charging_point.ui.filter.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import ru.cylatra.rolf.R
import ru.cylatra.rolf.charging_point.model.ChargingConnectorType
import ru.cylatra.rolf.charging_point.model.SelectableChargingConnector
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemChargingPointBinding

class ChargingPointFilterAdapter(
    var onClick: (ChargingConnectorType) -> Unit = {},
) : SimpleDelegateAdapter<SelectableChargingConnector, ItemChargingPointBinding>(
    SelectableChargingConnector::class
) {

    override fun createViewBinding(parent: ViewGroup): ItemChargingPointBinding {
        return ItemChargingPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun ViewHolder<ItemChargingPointBinding>.bindView(
        item: SelectableChargingConnector,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>,
    ) {
        // The listener is set again on every bind, so a recycled row reports its current item's
        // connector. onClick is a var read at click time, so a callback assigned later also
        // applies to rows already on screen.
        binding.root.setThrottleOnClickListener {
            onClick(item.connector)
        }

        binding.textViewConnectorName.setText(item.connector.nameRes)
        binding.imageViewConnector.setImageDrawable(
            AppCompatResources
                .getDrawable(
                    binding.root.context,
                    item.connector.imageRes
                )
        )

        // Both branches set the tint, text colour and background, so a recycled view that was
        // selected does not keep its red styling. Without clearColorFilter in the else branch, an
        // unselected row could show a red icon.
        if (item.isSelected) {
            val color = binding.root.context.getColor(R.color.red)
            // SRC_ATOP tints only the icon's drawn pixels and leaves its transparent areas
            // untouched.
            binding.imageViewConnector.setColorFilter(
                color,
                PorterDuff.Mode.SRC_ATOP
            )
            binding.textViewConnectorName.setTextColor(color)
            binding.root.background = AppCompatResources
                .getDrawable(
                    binding.root.context,
                    R.drawable.bg_charging_point_rounded_selected
                )
        } else {
            val color = binding.root.context.getColor(R.color.dark_blue)
            binding.imageViewConnector.clearColorFilter()
            binding.textViewConnectorName.setTextColor(color)
            binding.root.background = AppCompatResources
                .getDrawable(
                    binding.root.context,
                    R.drawable.bg_charging_point_rounded
                )
        }
    }
}
