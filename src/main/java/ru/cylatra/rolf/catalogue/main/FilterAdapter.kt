/*
 * Shows predefined catalogue filters as RecyclerView tiles and reports taps through the click
 * callback. The holder's throttled listener passes its current adapter position to a lambda built
 * in onCreateViewHolder. That lambda resolves the position to the item of the current list before
 * calling click, so a recycled holder never reports a stale item.
 */
package ru.cylatra.rolf.catalogue.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemCatalogMainFilterBinding

class FilterAdapter(
    private val click: (filter: CatalogPredefinedFilter) -> Unit
) : ListAdapter<CatalogPredefinedFilter, FilterAdapter.Viewholder>(
    object :
        DiffUtil.ItemCallback<CatalogPredefinedFilter>() {
        override fun areItemsTheSame(
            oldItem: CatalogPredefinedFilter,
            newItem: CatalogPredefinedFilter
        ): Boolean {
            // For the singleton filter objects shown, equals is identity, so both checks hold only
            // for the very same object.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CatalogPredefinedFilter,
            newItem: CatalogPredefinedFilter
        ): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_catalog_main_filter, parent, false)
        val onClick = { pos: Int ->
            val item = getItem(pos)
            click(item)
        }
        return Viewholder(view, onClick)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(getItem(position))
    }

    class Viewholder(view: View, private val itemClick: (pos: Int) -> Unit) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(ItemCatalogMainFilterBinding::bind)

        init {
            itemView.setThrottleOnClickListener {
                val pos = bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION while the holder is detached or its item
                // removed; skipping it avoids calling getItem with -1.
                if (pos != RecyclerView.NO_POSITION) itemClick(pos)
            }
        }

        fun bind(item: CatalogPredefinedFilter) {
            binding.image.setImageResource(item.catalogImage())
            binding.title.setText(item.title())
            // Setting isVisible to false hides the badge with GONE, so it takes no space on tiles
            // that are not new.
            binding.ivBadgeNew.isVisible = item.isNew
        }
    }
}
