/*
 * Shows a single footer row under a RecyclerView, with one footer per Boolean submitted and the
 * values themselves never read. Each holder is inflated from the footer layout and gets the
 * serviceRequest callback when it is created, so binding has nothing left to do.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.request

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R

class EntriesServiceRequestFooterAdapter(val serviceRequest: (Int) -> Unit) :
    ListAdapter<Boolean, FooterViewHolder>(
        object : DiffUtil.ItemCallback<Boolean>() {
            /**
             * Every pair counts as the same item with the same contents, so DiffUtil reports only
             * insertions or removals when the list size changes, and never an in-place change.
             */
            override fun areItemsTheSame(oldItem: Boolean, newItem: Boolean): Boolean {
                return true
            }

            override fun areContentsTheSame(oldItem: Boolean, newItem: Boolean): Boolean {
                return true
            }
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
        return FooterViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_entries_service_request_footer,
                parent,
                false
            ),
            serviceRequest
        )
    }

    // The callback was passed at creation and there is no per-position data, so a recycled holder
    // needs no rebinding.
    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
        // Nothing
    }
}
