/*
 * Binds one Campaign to an item_campaign row by setting its name text and selected state, and
 * passes taps up as adapter positions. It holds no item of its own, so the adapter's click lambda
 * must map the position back to a Campaign.
 */
package ru.cylatra.rolf.profile.features.car_description.campaigns

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemCampaignBinding
import ru.cylatra.rolf.main.api.responses.data.Campaign

class CampaignViewHolder(
    view: View,
    private val itemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding: ItemCampaignBinding by viewBinding(ItemCampaignBinding::bind)

    init {
        // The position is read at tap time and ignored when it is NO_POSITION, for example while
        // the row is being removed from the adapter.
        binding.root.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition) }
    }

    fun bind(item: Campaign) {
        // Campaigns not yet visited are shown in the selected state
        binding.root.isSelected = item.isVisited != true
        // Both views test != true, so a null isVisited counts as unvisited and is selected in the
        // same way as false.
        binding.name.isSelected = item.isVisited != true
        binding.name.text = item.campaignSiteName
    }
}
