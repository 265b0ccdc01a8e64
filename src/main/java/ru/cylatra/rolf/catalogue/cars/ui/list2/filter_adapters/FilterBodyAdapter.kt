/*
 * Shows the chosen body-type filters as rows, each with the body's name and a close button.
 * Tapping close passes that row's `CatalogueCarBody` to `closeClick`. The holder reports a raw
 * position, and the adapter drops `NO_POSITION` before looking the item up.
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
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarBody

class FilterBodyAdapter(private val closeClick: (CatalogueCarBody) -> Unit) :
    ListAdapter<CatalogueCarBody, FilterBodyAdapter.Viewholder>(object :
        DiffUtil.ItemCallback<CatalogueCarBody>() {
        override fun areItemsTheSame(
            oldItem: CatalogueCarBody,
            newItem: CatalogueCarBody,
        ): Boolean {
            // Identity and content both use equality, so an item whose value changes is diffed as
            // a removal plus an insertion, never as an in-place change. Equal duplicates count as
            // the same item.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CatalogueCarBody,
            newItem: CatalogueCarBody,
        ): Boolean {
            return oldItem == newItem
        }
    }) {
    class Viewholder(view: View, private val closeClick: (Int) -> Unit) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(ItemNewCatalogCarFilterBinding::bind)

        init {
            binding.close.setThrottleOnClickListener {
                // The position is passed on unchecked. The adapter's callback filters out
                // `NO_POSITION` before calling `getItem`.
                closeClick(bindingAdapterPosition)
            }
        }

        fun bind(item: CatalogueCarBody) {
            binding.run {
                // Only `name` is shown. Any other difference between items still triggers a rebind
                // through the diff.
                name.text = item.name
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_new_catalog_car_filter, parent, false)
        return Viewholder(view) {
            // A row being removed or not yet laid out reports `NO_POSITION` (-1). Skipping it
            // keeps `getItem` from throwing.
            if (it != RecyclerView.NO_POSITION) {
                closeClick(getItem(it))
            }
        }
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(getItem(position))
    }
}
