/*
 * Lists BodyColor items, inflating item_filter_color per row and passing the item at each bound
 * position to FilterColorViewHolder.bind; FilterColorItemCallback tells DiffUtil which rows change
 * when a new list is submitted.
 */
package ru.cylatra.rolf.catalogue.filter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.data.BodyColor

class FilterColorAdapter :
    ListAdapter<BodyColor, FilterColorViewHolder>(FilterColorItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterColorViewHolder {
        return FilterColorViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_filter_color, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FilterColorViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
