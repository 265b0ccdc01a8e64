/*
 * Binds one Connector to a list row: createViewBinding inflates the row layout, and bindView fills
 * the icon, name, status badge and power and cost values from that Connector. The badge is driven
 * by the state string: "vacant" gets vacant styling, "unknown" hides the badge, and any other
 * state is shown with disabled styling.
 */
package ru.cylatra.rolf.charging_point.ui.full_info.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import ru.cylatra.rolf.R
import ru.cylatra.rolf.charging_point.model.Connector
import ru.cylatra.rolf.core.ext.context
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemConnectorBinding

class ConnectorDelegateAdapter :
    SimpleDelegateAdapter<Connector, ItemConnectorBinding>(Connector::class) {

    override fun createViewBinding(parent: ViewGroup): ItemConnectorBinding {
        // Passing false leaves attaching the inflated row to the caller, while parent still
        // supplies its layout params.
        return ItemConnectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun SimpleDelegateAdapter.ViewHolder<ItemConnectorBinding>.bindView(
        item: Connector,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>,
    ) {
        val binding = this.binding

        val connectorDrawable = AppCompatResources.getDrawable(
            binding.root.context,
            item.connectorType.imageRes
        )
        binding.imageViewConnector.setImageDrawable(connectorDrawable)

        binding.textViewConnector.text = binding.context.getString(item.connectorType.nameRes)

        // This text only separates "vacant" from everything else, so "unknown" resolves to the
        // disabled text too, but that text is never shown because the badge is hidden below.
        val status = binding.context.getString(
            if (item.state == "vacant") {
                R.string.charging_point_full_info_connector_status_vacant
            } else {
                R.string.charging_point_full_info_connector_status_disabled
            }
        )

        // Each branch sets visibility explicitly, so a holder bound before as "unknown" shows its
        // badge again.
        when (item.state) {
            "vacant" -> {
                binding.textViewStatus.isVisible = true
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_connector_vacant)
                binding.textViewStatus.setTextColor(binding.context.getColor(R.color.white_two))
                binding.textViewStatus.text = status
            }

            "unknown" -> {
                // Only visibility changes here, so background, color and text from an earlier
                // binding stay on the hidden view.
                binding.textViewStatus.isVisible = false
            }

            else -> {
                binding.textViewStatus.isVisible = true
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_connector_disabled)
                binding.textViewStatus.setTextColor(binding.context.getColor(R.color.black))
                binding.textViewStatus.text = status
            }
        }

        // The Connector formats power and rate into display strings itself, using the view's
        // context.
        binding.power.value = item.getPower(binding.context)
        binding.cost.value = item.getRate(binding.context)
    }
}
