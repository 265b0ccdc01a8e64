/*
 * Lists user entries in a RecyclerView with the same row layout as the service history list,
 * showing a rating prompt with the car name. The prompt string depends on the entry type: a rent
 * entry gets one string and every other type gets the test drive string. Clicks go through
 * position-based lambdas that the adapter builds and that call getItem, and each ViewHolder
 * attaches them to the row and to its close icon. DiffCallback matches rows by id and rebinds them
 * when the entries are not equal.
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
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.profile.features.entries.model.Entry

class UserEntriesAdapter(
    private val itemClickListener: (UserEntry) -> Unit,
    private val closeClickListener: (UserEntry) -> Unit
) : ListAdapter<UserEntry, UserEntriesAdapter.ViewHolder>(
    DiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_main_test_drive,
            parent,
            false
        )

        // The entry is resolved when the click happens, so a recycled holder always reports the
        // item at its current position.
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
            // The NO_POSITION check skips clicks that arrive while the row is being removed or is
            // not yet laid out, and so avoids getItem(-1).
            itemView.setThrottleOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick.invoke(bindingAdapterPosition)
            }

            binding.ivCloseTestDrive.setThrottleOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) closeClick.invoke(bindingAdapterPosition)
            }
        }

        fun bind(item: UserEntry) {
            // Entry.from maps entryTypeId to a type, and only an Entry.Rent result selects the
            // rent prompt.
            binding.tvTestDrive.text = if (Entry.from(item.entryTypeId) is Entry.Rent) {
                itemView
                    .context
                    .getString(
                        R.string.main_please_rate_rent,
                        item.carName()
                    )
            } else {
                // Every type other than Entry.Rent falls back to the test drive prompt.
                itemView
                    .context
                    .getString(
                        R.string.main_please_rate_test_drive,
                        item.carName()
                    )
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<UserEntry>() {
        override fun areItemsTheSame(oldItem: UserEntry, newItem: UserEntry): Boolean {
            // Rows are identified by id alone, and contents are checked separately below.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: UserEntry, newItem: UserEntry): Boolean {
            // Relies on UserEntry's equals, so any difference it detects rebinds the row.
            return oldItem == newItem
        }

    }

}
