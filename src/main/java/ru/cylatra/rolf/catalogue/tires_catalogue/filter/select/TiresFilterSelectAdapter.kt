/*
 * Lists tire filter values as selectable rows and keeps the set of selected values apart from the
 * list itself. The view holder reports a click as a position, and the adapter turns it into the
 * clicked string before the caller's callback gets it. Callers set the selection from outside
 * through selectedValues.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue.filter.select

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ru.cylatra.rolf.R

class TiresFilterSelectAdapter(
    private val itemClick: (String) -> Unit,
) : ListAdapter<String, TireFilterSelectViewHolder>(object : DiffUtil.ItemCallback<String>() {
    // Items are never treated as the same, so every submitted list is fully rebound
    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = false

    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = false
}) {
    private var selectedValues: List<String>? = null

    fun selectedValues(values: List<String>?) {
        selectedValues = values
        // The selection is not part of the submitted list, so the diff never sees it change. A
        // full rebind makes every visible row check selectedValues again.
        notifyDataSetChanged()
    }

    // This only resets the state and does not notify, so visible rows keep their selected look
    // until they are next bound.
    fun clear() {
        selectedValues = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TireFilterSelectViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tires_catalog_filter_select, parent, false)

        return TireFilterSelectViewHolder(view) { itemClick(getItem(it)) }
    }

    override fun onBindViewHolder(holder: TireFilterSelectViewHolder, position: Int) {
        val item = getItem(position)
        // A null selection counts as nothing selected. For example, with the selection ["R16"],
        // only the row "R16" is marked.
        holder.bind(item, selectedValues?.contains(getItem(position)) == true)
    }
}
