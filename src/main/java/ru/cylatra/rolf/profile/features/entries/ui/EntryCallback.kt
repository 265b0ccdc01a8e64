/*
 * Tells ListAdapter how to compare old and new Entry lists when a list is submitted.
 */
package ru.cylatra.rolf.profile.features.entries.ui

import androidx.recyclerview.widget.DiffUtil
import ru.cylatra.rolf.profile.features.entries.model.Entry

class EntryCallback : DiffUtil.ItemCallback<Entry>() {

    /**
     * Both checks return false, so each submitted list is treated as entirely new and every row is
     * rebound.
     */
    override fun areItemsTheSame(oldItem: Entry, newItem: Entry): Boolean = false

    override fun areContentsTheSame(oldItem: Entry, newItem: Entry): Boolean = false
}
