/*
 * Renders a horizontal strip of brand logos in which every list item is just an image URL string;
 * bind hands that URL to ImageHelper along with the dealer placeholder drawable and the item's
 * brand view. ListAdapter diffs each submitted list with the callback below, so only changed
 * positions are rebound.
 */
package ru.cylatra.rolf.dealer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemNewDealershipBrandImageBinding

class DealerBrandImageAdapter(
    private val imageHelper: ImageHelper
) : ListAdapter<String, DealerBrandImageAdapter.DealershipBrandViewholder>(object : DiffUtil.ItemCallback<String>() {
    /**
     * A URL is its own identity, so both the identity check and the content check are plain string
     * equality; a changed URL therefore counts as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}) {

    inner class DealershipBrandViewholder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding { ItemNewDealershipBrandImageBinding.bind(itemView) }

        fun bind(item: String) {
            binding.brand.apply {
                imageHelper.displayImage(item, R.drawable.dealer_placeholder, this)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealershipBrandViewholder =
        DealershipBrandViewholder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_new_dealership_brand_image, parent, false)
        )

    override fun onBindViewHolder(holder: DealershipBrandViewholder, position: Int) = holder.bind(getItem(position))

}
