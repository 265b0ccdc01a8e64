/*
 * Feeds brand items into a list, comparing them with the item callback of ChooseBrandAdapter, and
 * turns each row's reported position back into its brand before calling the click handler.
 */
package ru.cylatra.rolf.help_on_road.ui.sos.brand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.fastservice.ui.selectflow.adapter.ChooseBrandAdapter
import ru.cylatra.rolf.main.model.BrandData

class BrandsAdapter(
    private val imageHelper: ImageHelper,
    private val itemClick: (item: BrandData) -> Unit
) : ListAdapter<BrandData, BrandViewHolder>(ChooseBrandAdapter.ItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        return BrandViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_brand_reason, parent, false),
            imageHelper,
            { position -> itemClick(getItem(position)) }
        )
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
