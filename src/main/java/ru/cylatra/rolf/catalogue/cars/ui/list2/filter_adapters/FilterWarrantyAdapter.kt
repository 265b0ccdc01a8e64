/*
 * Shows a list of CatalogueCarImporter entries as rows, each displaying the item's name and a
 * close button. Tapping close passes that row's item to the closeClick callback given to the
 * adapter. ListAdapter diffs each submitted list: rows are matched by id and redrawn only when the
 * items differ by equals. The view holder knows only the row position, and the adapter turns that
 * position into an item with getItem.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2.filter_adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemNewCatalogCarFilterBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarImporter

class FilterWarrantyAdapter(
    private val closeClick: (CatalogueCarImporter) -> Unit,
) : ListAdapter<CatalogueCarImporter, FilterWarrantyAdapter.WarrantyViewHolder>(
    object : DiffUtil.ItemCallback<CatalogueCarImporter>() {
        override fun areItemsTheSame(oldItem: CatalogueCarImporter, newItem: CatalogueCarImporter): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CatalogueCarImporter, newItem: CatalogueCarImporter): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarrantyViewHolder {
        return WarrantyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_new_catalog_car_filter, parent, false),
        ) { position ->
            if (position != RecyclerView.NO_POSITION) {
                // The position can be NO_POSITION if the row was removed or the layout is not
                // settled when the click lands. getItem would throw on that value, so the click is
                // dropped instead.
                closeClick.invoke(getItem(position))
            }
        }
    }


    override fun onBindViewHolder(holder: WarrantyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class WarrantyViewHolder(
        view: View,
        private val closeClick: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        private val binding: ItemNewCatalogCarFilterBinding by viewBinding()

        init {
            // The listener is attached once, when the holder is created, and reads
            // bindingAdapterPosition at click time. Because of this, a recycled or moved row
            // reports its current position rather than a stale one.
            binding.close.setThrottleOnClickListener { closeClick(bindingAdapterPosition) }
        }

        fun bind(item: CatalogueCarImporter) {

            // Only the name is bound; the close button does not depend on the item.
            binding.name.text = item.name

        }
    }
}
