package ru.cylatra.rolf.profile.features.car_description.campaigns

import androidx.recyclerview.widget.DiffUtil
import ru.cylatra.rolf.main.api.responses.data.Campaign

/**
 * A campaign keeps its identity by record id; any changed field (such as the visited flag)
 * rebinds the row.
 */
class CampaignItemCallback : DiffUtil.ItemCallback<Campaign>() {
    override fun areItemsTheSame(oldItem: Campaign, newItem: Campaign) =
        oldItem.campaignRecordId == newItem.campaignRecordId

    override fun areContentsTheSame(oldItem: Campaign, newItem: Campaign) =
        oldItem == newItem
}
