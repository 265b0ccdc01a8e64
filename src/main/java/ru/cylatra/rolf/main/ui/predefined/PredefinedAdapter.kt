/*
 * Shows catalog predefined filters in a RecyclerView, using a general layout for items flagged
 * isGeneral and an extended layout for the rest. getItemViewType picks the code, and
 * onCreateViewHolder inflates the matching holder with a callback that turns a clicked position
 * back into its item for click. onBindViewHolder narrows extended cells to half of rootWidth minus
 * 48.px, then fills both kinds through BindViewHolder.
 */
package ru.cylatra.rolf.main.ui.predefined

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.main.CatalogPredefinedFilter
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemPredefinedFilterExtendedBinding
import ru.cylatra.rolf.databinding.ItemPredefinedGeneralFilterBinding

class PredefinedAdapter(
    private val rootWidth: Int,
    private val click: (CatalogPredefinedFilter) -> Unit
) : ListAdapter<CatalogPredefinedFilter, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<CatalogPredefinedFilter>() {
    /**
     * Identity and contents both use equals, so a changed item is treated as removed and
     * reinserted rather than updated in place.
     */
    override fun areItemsTheSame(oldItem: CatalogPredefinedFilter, newItem: CatalogPredefinedFilter): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: CatalogPredefinedFilter, newItem: CatalogPredefinedFilter): Boolean {
        return oldItem == newItem
    }
}) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // Example: isGeneral true gives GENERAL (1); false gives BODY (0).
        return when (item.isGeneral) {
            true -> ItemViewType.GENERAL
            else -> ItemViewType.BODY
        }
    }

    // Any code other than BODY builds a ViewHolderGeneral.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ItemViewType.BODY -> Viewholder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_predefined_filter_extended, parent, false)
        ) { position ->
            if (position != RecyclerView.NO_POSITION) {
                // Reached only when the holder still has a position, so getItem never receives
                // NO_POSITION during removal or relayout.
                val item: CatalogPredefinedFilter = getItem(position)
                click.invoke(item)
            }
        }
        else -> ViewHolderGeneral(
            LayoutInflater.from(parent.context).inflate(R.layout.item_predefined_general_filter, parent, false)
        ) { position ->
            if (position != RecyclerView.NO_POSITION) {
                val item: CatalogPredefinedFilter = getItem(position)
                click.invoke(item)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Viewholder) {
            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
            // Example: if 48.px were 144, a rootWidth of 1080 gives (1080 - 144) / 2 = 468 per
            // cell, so two fit in a row.
            params.width = (rootWidth - 48.px)/2
            holder.itemView.layoutParams = params
        }

        // Both holder classes implement BindViewHolder, so every created holder gets its item
        // here.
        if (holder is BindViewHolder) {
            val item = getItem(position)
            holder.bind(item)
        }
    }

    class Viewholder(view: View, private val itemClick: (Int) -> Unit) : RecyclerView.ViewHolder(view), BindViewHolder {
        private val binding: ItemPredefinedFilterExtendedBinding by viewBinding(ItemPredefinedFilterExtendedBinding::bind)

        init {
            // The position is read at click time, so a recycled holder reports its current row.
            binding.root.setThrottleOnClickListener { itemClick.invoke(bindingAdapterPosition) }
        }

        override fun bind(item: CatalogPredefinedFilter) {
            binding.ivImage.setImageResource(item.image())
            binding.tvText.text = itemView.context.getString(item.title())
            // Set on every bind, because a recycled holder may still show the badge from an
            // earlier item.
            binding.ivBadgeNew.isGone = !item.isNew
        }
    }

    class ViewHolderGeneral(view: View, private val itemClick: (Int) -> Unit) : RecyclerView.ViewHolder(view), BindViewHolder {
        private val binding: ItemPredefinedGeneralFilterBinding by viewBinding(ItemPredefinedGeneralFilterBinding::bind)

        init {
            // Like the extended holder, the position is looked up only when clicked.
            binding.root.setThrottleOnClickListener { itemClick.invoke(bindingAdapterPosition) }
        }

        /**
         * This layout has no new-item badge, only an image and a title.
         */
        override fun bind(item: CatalogPredefinedFilter) {
            binding.ivImage.setImageResource(item.image())
            binding.tvText.text = itemView.context.getString(item.title())
        }
    }
}
