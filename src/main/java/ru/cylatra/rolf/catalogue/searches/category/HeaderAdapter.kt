/*
 * Shows a list of header strings in a RecyclerView, inflating each as an item_header row bound by
 * HeaderViewHolder, with HeaderCallback used to diff submitted lists.
 */
package ru.cylatra.rolf.catalogue.searches.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R

class HeaderAdapter : ListAdapter<String, HeaderViewHolder>(HeaderCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_header, parent, false))
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
