/*
 * Shows each selected CatalogSelectFilter as a removable chip and passes the tapped filter to
 * closeClick. The path is the same as for the other chip adapters. The holder reports its current
 * adapter position when the close button is tapped, and the adapter turns that position into a
 * filter with getItem. The chip text comes from the filter's title, which needs a Context, so it
 * is worked out when the row is bound. Removing the chip from the screen is up to whoever submits
 * the next list.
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
import ru.cylatra.rolf.catalogue.filter.CatalogSelectFilter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemNewCatalogCarFilterBinding

/**
 * [androidx.recyclerview.widget.RecyclerView.Adapter] отображающий [CatalogSelectFilter.title] в чипе
 * с cross-кнопкой
 */
class FilterCityAdapter(
    private val closeClick: (CatalogSelectFilter) -> Unit
) : ListAdapter<CatalogSelectFilter, FilterCityAdapter.Viewholder>(
    object : DiffUtil.ItemCallback<CatalogSelectFilter>() {
        override fun areItemsTheSame(
            oldItem: CatalogSelectFilter,
            newItem: CatalogSelectFilter
        ): Boolean {
            // Identity is full equality, so a filter that differs in any field counts as a new
            // item: DiffUtil removes the old row and inserts a new one instead of rebinding it.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CatalogSelectFilter,
            newItem: CatalogSelectFilter
        ): Boolean {
            // DiffUtil reaches this only when areItemsTheSame is true, and with the same check
            // that means true, so matched rows are never rebound by a diff.
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(
            view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_new_catalog_car_filter, parent, false),
            closeClick = { position ->
                if (position != RecyclerView.NO_POSITION) {
                    // The guard skips taps that arrive after the item has left the adapter
                    // (position -1); otherwise getItem would be called with an invalid index.
                    closeClick.invoke(getItem(position))
                }
            }
        )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * ViewHolder единичного элемента [FilterCityAdapter]
     *
     * @param closeClick клик на кнопки с крестиком
     */
    class Viewholder(
        view: View,
        private val closeClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemNewCatalogCarFilterBinding::bind)

        init {
            with(binding) {
                close.setThrottleOnClickListener {
                    closeClick.invoke(bindingAdapterPosition)
                }
            }
        }

        /**
         * Метод для заполнения данных
         */
        fun bind(item: CatalogSelectFilter) {
            // The title is built from the row's own context at every bind, so a recycled holder
            // always shows the text for its current filter.
            binding.name.text = item.title(binding.root.context)
        }
    }

}
