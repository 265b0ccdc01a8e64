/*
 * Shows Entry items as item_my_entries rows, and turns a clicked row's position back into its
 * Entry for the itemClick callback.
 */
package ru.cylatra.rolf.profile.features.entries.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R
import ru.cylatra.rolf.profile.features.entries.model.Entry

class EntryAdapter(
    val itemClick: (Entry) -> Unit
) : ListAdapter<Entry, EntryViewHolder>(EntryCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryViewHolder =
        EntryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_my_entries, parent, false), itemClick = {
            itemClick.invoke(getItem(it))
        })

    override fun onBindViewHolder(holder: EntryViewHolder, position: Int) {
        // The last row is at size minus one, so with three entries only position 2 gets true and
        // has its delimiter hidden.
        val isLastItem = currentList.size - 1 == position
        holder.bind(getItem(position), isLastItem)
    }
}
