/*
 * Shows car brands as rows with a logo and a name, and passes the tapped brand to the itemClick
 * callback given to the adapter. It keeps no selection state. Rows are matched by id to find moved
 * entries and compared by full equality to decide whether a row needs rebinding.
 */
package ru.cylatra.rolf.catalogue.filter.adapters.choose_adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemBrandReasonBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarBrand

class ChooseBrandAdapter(
    private val imageHelper: ImageHelper,
    private val itemClick: (item: CatalogueCarBrand) -> Unit
) :
    ListAdapter<CatalogueCarBrand, ChooseBrandAdapter.BrandViewHolder>(ItemCallback()) {

    class ItemCallback : DiffUtil.ItemCallback<CatalogueCarBrand>() {
        override fun areItemsTheSame(
            oldItem: CatalogueCarBrand,
            newItem: CatalogueCarBrand
        ): Boolean {
            // Matching by id lets a brand whose other fields changed be updated in place rather
            // than removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CatalogueCarBrand,
            newItem: CatalogueCarBrand
        ): Boolean {
            return oldItem == newItem
        }
    }

    class BrandViewHolder(
        view: View,
        private val imageHelper: ImageHelper,
        private val itemClick: (item: CatalogueCarBrand) -> Unit,
    ) :
        RecyclerView.ViewHolder(view) {

        private val binding by viewBinding<ItemBrandReasonBinding>()

        fun bind(item: CatalogueCarBrand) {
            binding.apply {
                // imageHelper gets the logo URL, the placeholder drawable and the target view.
                imageHelper.displayImage(item.imageUrl, R.drawable.ic_placeholder_brand, icon)

                brandName.text = item.name
            }
            // The listener is set on each bind so the click always carries the item currently
            // shown in this recycled row.
            itemView.setThrottleOnClickListener {
                itemClick.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        return BrandViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_catalog_choose_brand,
                parent,
                false
            ),
            imageHelper
        ) { item -> itemClick(item) }
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
