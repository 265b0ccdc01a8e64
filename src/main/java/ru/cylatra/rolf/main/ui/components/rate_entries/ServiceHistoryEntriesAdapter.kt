/*
 * Lists service history entries in a RecyclerView, each row showing a rating prompt built from the
 * entry's car name. The adapter creates click lambdas that take a position and look up the entry
 * with getItem, and each ViewHolder attaches them to the whole row and to its close icon, so
 * holders never store an entry. DiffCallback lets ListAdapter work out list updates: rows are
 * matched by agId and rebound when the entries are not equal.
 */
package ru.cylatra.rolf.main.ui.components.rate_entries

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemMainTestDriveBinding
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

class ServiceHistoryEntriesAdapter(
    private val itemClickListener: (ServiceHistoryEntry) -> Unit,
    private val closeClickListener: (ServiceHistoryEntry) -> Unit
) : ListAdapter<ServiceHistoryEntry, ServiceHistoryEntriesAdapter.ViewHolder>(
    DiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_main_test_drive,
            parent,
            false
        )

        // The entry is looked up when the click happens, not when the holder is created, so a
        // recycled holder reports the item now at its position.
        val onItemClick: (position: Int) -> Unit = {
            val entry = getItem(it)
            itemClickListener(entry)
        }
        val onCloseClick: (position: Int) -> Unit = {
            val entry = getItem(it)
            closeClickListener(entry)
        }

        return ViewHolder(view, onItemClick, onCloseClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        view: View,
        private val itemClick: (position: Int) -> Unit,
        private val closeClick: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemMainTestDriveBinding::bind)

        init {
            // bindingAdapterPosition is NO_POSITION while a row is being removed or before layout,
            // so this check keeps getItem from being called with -1.
            itemView.setThrottleOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick.invoke(bindingAdapterPosition)
            }

            binding.ivCloseTestDrive.setThrottleOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) closeClick.invoke(bindingAdapterPosition)
            }
        }

        /**
         * Only the text changes on rebind, because the listeners were attached once in init and
         * read the position at click time.
         */
        fun bind(item: ServiceHistoryEntry) {
            binding.tvTestDrive.text =
                itemView
                    .context
                    .getString(
                        R.string.main_please_rate_service_history_entry,
                        item.carName()
                    )
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ServiceHistoryEntry>() {
        override fun areItemsTheSame(
            oldItem: ServiceHistoryEntry,
            newItem: ServiceHistoryEntry
        ): Boolean {
            // Identity is agId alone, so two entries with the same agId are treated as one row
            // whose contents may have changed.
            return oldItem.agId == newItem.agId
        }

        override fun areContentsTheSame(
            oldItem: ServiceHistoryEntry,
            newItem: ServiceHistoryEntry
        ): Boolean {
            // Uses the entry's equals, so any difference it detects makes DiffUtil rebind the row.
            return oldItem == newItem
        }
    }
}
