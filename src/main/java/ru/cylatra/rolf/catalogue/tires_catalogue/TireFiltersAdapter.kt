/*
 * Shows a list of filter label strings, inflating item_tire_filter rows. Every holder gets the
 * same cancel callback from the constructor, so the list hands out no per-item identity. Each bind
 * just hands the string at that position to the holder.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R

class TireFiltersAdapter(
    private val cancel: () -> Unit
) : ListAdapter<String, TireFiltersViewHolder>(object : DiffUtil.ItemCallback<String>() {
    // Items are never treated as the same, so every list update rebinds all filters
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = false
    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = false
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TireFiltersViewHolder =
        TireFiltersViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_tire_filter, parent, false),
            cancel
        )

    override fun onBindViewHolder(holder: TireFiltersViewHolder, position: Int) {
        getItem(position).also(holder::bind)
    }

}
