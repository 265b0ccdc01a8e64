/*
 * Shows predefined catalogue filters as tiles with an image, a title and an optional "new" badge,
 * and passes the tapped filter to the caller. Each holder reports only a position, and the adapter
 * turns that position into the current list item. DiffCallback lets list updates redraw only the
 * tiles that changed.
 */
package ru.cylatra.rolf.main.ui.components.compilations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.main.CatalogPredefinedFilter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemMainFilterBinding

class FilterAdapter(
    private val itemClickListener: (CatalogPredefinedFilter) -> Unit,
) : ListAdapter<CatalogPredefinedFilter, FilterAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_main_filter, parent, false)

        // The item is looked up when the tap happens, not when the holder is created, so the
        // callback gets whatever filter the holder currently shows.
        return ViewHolder(view) { itemClickListener(getItem(it)) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    class DiffCallback : DiffUtil.ItemCallback<CatalogPredefinedFilter>() {
        // Filters are matched by image resource, so two filters with the same image count as one
        // item to DiffUtil.
        override fun areItemsTheSame(oldItem: CatalogPredefinedFilter, newItem: CatalogPredefinedFilter): Boolean =
            oldItem.image() == newItem.image()

        override fun areContentsTheSame(oldItem: CatalogPredefinedFilter, newItem: CatalogPredefinedFilter): Boolean =
            oldItem == newItem
    }

    class ViewHolder(view: View, private val itemClick: (position: Int) -> Unit) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemMainFilterBinding::bind)

        init {
            // Clicks are throttled, and a tap is dropped while the holder has no adapter position,
            // such as during a removal animation.
            itemView.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition) }
        }

        fun bind(item: CatalogPredefinedFilter) = with(binding) {
            ivImage.setImageResource(item.image())
            tvText.setText(item.title())
            ivBadgeNew.isVisible = item.isNew
        }
    }
}
