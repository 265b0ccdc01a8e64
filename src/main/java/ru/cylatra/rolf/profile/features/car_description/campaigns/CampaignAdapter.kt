/*
 * Shows a list of Campaign items in a RecyclerView and diffs list updates with
 * CampaignItemCallback. Each row is inflated from item_campaign and wrapped in a
 * CampaignViewHolder, which reports taps by position; the adapter turns that position back into a
 * Campaign for itemClick.
 */
package ru.cylatra.rolf.profile.features.car_description.campaigns

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.data.Campaign

class CampaignAdapter(
    private val itemClick: (Campaign) -> Unit
) : ListAdapter<Campaign, CampaignViewHolder>(CampaignItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = layoutInflater.inflate(R.layout.item_campaign, parent, false)
        // getItem runs at tap time, so the callback gets whatever item holds that position in the
        // current list, not the item bound when this holder was made.
        return CampaignViewHolder(binding) { position -> itemClick(getItem(position)) }
    }

    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
