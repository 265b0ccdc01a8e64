/*
 * Shows CatalogListSelectFilter options as selectable rows and passes a tapped row's filter to
 * itemSelected. The holder's throttled click listener reports only the bound adapter position, and
 * the lambda from onCreateViewHolder resolves it to the current item with getItem. Each row shows
 * the filter name with its first letter capitalized and takes its selected state from the state
 * object.
 */
package ru.cylatra.rolf.catalogue.filter.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.Locale
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemCatalogFilterSelectBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogListSelectFilter
import ru.cylatra.rolf.main.api.responses.data.CatalogListSelectFilterState

class SelectListAdapter(private val itemSelected: (CatalogListSelectFilter) -> Unit) :
    ListAdapter<CatalogListSelectFilterState, SelectListAdapter.Viewholder>(object :
        DiffUtil.ItemCallback<CatalogListSelectFilterState>() {
        /**
         * Full equality serves as identity, so a state whose isSelected changed is treated as a
         * new item and replaced instead of changed in place.
         */
        override fun areItemsTheSame(
            oldItem: CatalogListSelectFilterState,
            newItem: CatalogListSelectFilterState,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CatalogListSelectFilterState,
            newItem: CatalogListSelectFilterState,
        ): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_catalog_filter_select, parent, false)
        ) { index ->
            itemSelected(getItem(index).filter)
        }
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(getItem(position))
    }

    class Viewholder(view: View, private val click: (Int) -> Unit) :
        RecyclerView.ViewHolder(view) {
        private val binding by viewBinding {
            it.itemView.let { itemView -> ItemCatalogFilterSelectBinding.bind(itemView) }
        }

        init {
            itemView.setThrottleOnClickListener {
                // NO_POSITION means the holder has no current adapter item, for example while
                // being removed, so the tap is ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    click(position)
                }
            }
        }

        fun bind(item: CatalogListSelectFilterState) {
            // A null name leaves the text null; Locale.ROOT keeps casing independent of the device
            // language, so "sedan" becomes "Sedan" and "Sedan" is left as is.
            binding.root.text = item.filter.name?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
            }
            binding.root.isSelected = item.isSelected
        }
    }
}
