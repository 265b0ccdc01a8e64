/*
 * Shows a list of service subtypes whose rows can be expanded to reveal a description. The adapter
 * inflates each row and gives the holder two callbacks that turn an adapter position back into its
 * item. It also remembers which items are expanded, so that a recycled holder gets its expanded
 * state back when it is rebound. Holders report arrow toggles through onItemExpand, and
 * onBindViewHolder reads the same set.
 */
package ru.cylatra.rolf.service.request.ui.subtypes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.data.ServiceSubtype

class ServiceSubtypeAdapter(
    private val onItemClick: (ServiceSubtype) -> Unit = {},
) : ListAdapter<ServiceSubtype, ServiceSubtypeHolder>(DiffCallback()) {

    // Membership uses ServiceSubtype equality, the same comparison areContentsTheSame makes, and
    // nothing in this adapter clears the set when a new list is submitted.
    private val expandedItems: MutableSet<ServiceSubtype> = mutableSetOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceSubtypeHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_service_subtype, parent, false)

        return ServiceSubtypeHolder(
            view = view,
            onItemClick = { position ->
                val item = getItem(position)
                onItemClick.invoke(item)
            },
            onExpandClick = ::onItemExpand,
        )
    }

    override fun onBindViewHolder(holder: ServiceSubtypeHolder, position: Int) {
        val item = getItem(position)
        holder.bind(
            subtype = item,
            isExpanded = item in expandedItems,
        )
    }

    // After this call, the item at index is in expandedItems only if isExpanded is true. The row
    // is not rebound here, because the holder already updated its own views.
    fun onItemExpand(index: Int, isExpanded: Boolean) {
        val item = getItem(index)
        expandedItems.add(item)
        getItem(index).also { item ->
            if (isExpanded) {
                expandedItems.add(item)
            } else {
                expandedItems.remove(item)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ServiceSubtype>() {
        override fun areItemsTheSame(
            oldItem: ServiceSubtype,
            newItem: ServiceSubtype,
        ): Boolean {
            // A matching id marks the same row, so DiffUtil updates or moves it instead of
            // recreating it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ServiceSubtype,
            newItem: ServiceSubtype,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
