/*
 * Shows catalogue filters as rows and hands the tapped filter to the click callback. Each
 * Viewholder reports only its adapter position, which the adapter maps back to the current item.
 * bind shows the first selected brand's logo and name, plus a Russian-pluralised filter count.
 */
package ru.cylatra.rolf.catalogue.main

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.Locale
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemCatalogMainSearchBinding

class SearchAdapter(
        private val imageHelper: ImageHelper,
        private val click: (CatalogueCarFilter) -> Unit
) : ListAdapter<CatalogueCarFilter, SearchAdapter.Viewholder>(object : DiffUtil.ItemCallback<CatalogueCarFilter>() {
    /**
     * Both callbacks use full equality, so a filter whose fields change counts as a new item: its
     * row is replaced, not updated in place.
     */
    override fun areItemsTheSame(oldItem: CatalogueCarFilter, newItem: CatalogueCarFilter) = oldItem == newItem

    override fun areContentsTheSame(oldItem: CatalogueCarFilter, newItem: CatalogueCarFilter) = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_catalog_main_search, parent, false),
                imageHelper,
                { if (it != RecyclerView.NO_POSITION) getItem(it).let(click) }
        )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(getItem(position))
    }

    class Viewholder(view: View, private val imageHelper: ImageHelper, private val click: (Int) -> Unit) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding {
            ItemCatalogMainSearchBinding.bind(it.itemView)
        }

        init {
            itemView.setThrottleOnClickListener { click(bindingAdapterPosition) }
        }

        fun bind(item: CatalogueCarFilter) = with(binding) {
            // let is called on a nullable value, so with no selected brand the block still runs
            // with null. The placeholder icon and the fixed all-brands text are then shown.
            item.selectedBrand.firstOrNull()?.brand.let { brand ->
                imageHelper.displayImage(brand?.imageUrl, R.drawable.ic_placeholder_brand, icon)
                this.brand.text = brand?.name ?: "Все марки"
            }

            // Plurals are always resolved with Russian rules, independent of the device locale
            val config = Configuration(filters.context.resources.configuration)
            config.setLocale(Locale("ru"))

            // A null filtersCount counts as 0. It is used both as the quantity that picks the
            // plural form and as the format argument.
            filters.text = filters.context.createConfigurationContext(config).resources.getQuantityString(
                    R.plurals.catalog_main_filters_count, item.filtersCount ?: 0, item.filtersCount ?: 0
            )
        }
    }
}
