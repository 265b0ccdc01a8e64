/*
 * Diffs header strings by their text alone, so a header whose text changes counts as a different
 * item.
 */
package ru.cylatra.rolf.catalogue.searches.category

import androidx.recyclerview.widget.DiffUtil

class HeaderCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
        oldItem == newItem
}
