/*
 * Shows each string in a row inflated from item_work and bound by ViewHolder.bind. ListAdapter
 * diffs each submitted list with WorkCallback before updating the rows.
 */
package ru.cylatra.rolf.service.entry.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R

/**
 * Numbered list of the work names of a service order.
 */
class WorkAdapter : ListAdapter<String, ViewHolder>(WorkCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_work, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class WorkCallback : DiffUtil.ItemCallback<String>() {
        /**
         * The text is both identity and content, so equal strings count as the same item, and an
         * edited entry shows as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
