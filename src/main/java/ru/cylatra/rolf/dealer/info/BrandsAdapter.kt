/*
 * Shows a list of Brand rows through ListAdapter, whose DiffUtil callback matches rows by id and
 * redraws them when the Brand values differ by equals. Each holder gets a position callback that
 * this adapter turns into the Brand at that position before calling itemClick.
 */
package ru.cylatra.rolf.dealer.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.main.model.Brand

class BrandsAdapter(
    val imageHelper: ImageHelper,
    val itemClick: (Brand) -> Unit,
) : ListAdapter<Brand, BrandViewHolder>(ItemCallback()) {

    class ItemCallback : DiffUtil.ItemCallback<Brand>() {

        override fun areItemsTheSame(oldItem: Brand, newItem: Brand): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Brand, newItem: Brand): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        return BrandViewHolder(
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_brand_redesign, parent, false),
            imageHelper = imageHelper,
            itemClick = { position ->
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    itemClick.invoke(item)
                }
            }
        )
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
