/*
 * Shows a list of ShortLoyaltyLevelInfo items in a RecyclerView with one image row each: rows are
 * inflated from item_loyalty_level_image and handed to LoyaltyLevelImageViewHolder, which draws
 * the item at that position.
 */
package ru.cylatra.rolf.main.ui.loyalty.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.ui.loyalty.data.ShortLoyaltyLevelInfo

class LoyaltyLevelImageAdapter : ListAdapter<ShortLoyaltyLevelInfo, LoyaltyLevelImageViewHolder>(object : DiffUtil.ItemCallback<ShortLoyaltyLevelInfo>(){
    /**
     * Both checks answer false, so each submitList counts every row as removed and re-added, and
     * all rows are rebound.
     */
    override fun areItemsTheSame(oldItem: ShortLoyaltyLevelInfo, newItem: ShortLoyaltyLevelInfo): Boolean = false
    override fun areContentsTheSame(oldItem: ShortLoyaltyLevelInfo, newItem: ShortLoyaltyLevelInfo): Boolean = false
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyLevelImageViewHolder {
        return LoyaltyLevelImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_loyalty_level_image, parent, false))
    }

    override fun onBindViewHolder(holder: LoyaltyLevelImageViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
