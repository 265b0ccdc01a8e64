/*
 * Shows select-type catalog filters as selectable rows and reports a tapped row's filter to
 * itemSelected. The view holder knows only positions: its throttled click listener passes the
 * adapter position to a lambda built in onCreateViewHolder, which looks up the current item with
 * getItem and hands its filter on. Selection comes from each CatalogSelectFilterState, so the
 * caller must submit a new list to show a changed selection.
 */
package ru.cylatra.rolf.catalogue.filter.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogSelectFilter
import ru.cylatra.rolf.catalogue.filter.CatalogSelectFilterState
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemCatalogFilterSelectBinding

class SelectAdapter(private val itemSelected: (CatalogSelectFilter) -> Unit) :
    ListAdapter<CatalogSelectFilterState, SelectAdapter.Viewholder>(object :
        DiffUtil.ItemCallback<CatalogSelectFilterState>() {
        /**
         * Identity is full equality, so when isSelected flips the row counts as a different item
         * and DiffUtil replaces it rather than rebinding it in place.
         */
        override fun areItemsTheSame(
            oldItem: CatalogSelectFilterState,
            newItem: CatalogSelectFilterState,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CatalogSelectFilterState,
            newItem: CatalogSelectFilterState,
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
                // Read at tap time; NO_POSITION means the holder has no current adapter item, for
                // example during removal, and the tap is dropped.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    click(position)
                }
            }
        }

        fun bind(item: CatalogSelectFilterState) {
            binding.root.text = item.filter.title(itemView.context)
            binding.root.contentDescription = item.filter.title(itemView.context)
            binding.root.isSelected = item.isSelected
        }
    }
}
