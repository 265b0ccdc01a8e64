/*
 * Shows the user's active entries as cards in a RecyclerView and passes a tapped entry to the
 * constructor callback. Each holder maps an entry's type, commission-buyout flag, payment flag and
 * new status onto its title, alert icon, colors and texts. Holders report taps by position, and
 * the adapter turns that position into the item. Lists are diffed by equality, and every matching
 * item is rebound.
 */
package ru.cylatra.rolf.main.ui.components.active_entries

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemMainActiveEntryBinding
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.profile.features.entries.model.Entry

class ActiveEntriesAdapter(
    private val itemClickListener: (UserEntry) -> Unit,
) :
    ListAdapter<UserEntry, ActiveEntriesAdapter.ViewHolder>(DiffCallback()) {

    /**
     * The item is looked up when the tap happens, so the callback gets the entry that is at that
     * position in the current list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_main_active_entry,
            parent,
            false
        )
    ) { position -> itemClickListener(getItem(position)) }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(view: View, private val itemClick: (position: Int) -> Unit) :
        RecyclerView.ViewHolder(view) {

        private val binding by viewBinding<ItemMainActiveEntryBinding>()

        fun bind(item: UserEntry) {
            with(binding) {
                val currentEntry = Entry.from(item.entryTypeId)
                // Commission buyouts get a fixed title. Other entries use their type's title, and
                // if the type id maps to no Entry or to no title, the text is set to null.
                name.text = when {
                    item.isCommissionBuyout() -> {
                        itemView.context.getString(R.string.rolf_commission_title)
                    }

                    else -> currentEntry?.entryTitle()
                        ?.let { itemView.context.getString(it) }
                }
                // Passing 0 instead of the alert drawable clears it, which matters because a
                // recycled holder may still show the icon from an earlier entry.
                name.setCompoundDrawablesWithIntrinsicBounds(
                    if (item.needMakePayment) {
                        R.drawable.ic_alert
                    } else {
                        0
                    }, 0, 0, 0
                )
                // Colors and the card icon come from newStatus, while the shown status text comes
                // from the separate status field.
                val newStatusType = item.newStatus
                topbar.setBackgroundColor(itemView.context.getColor(newStatusType.backgroundColorRes()))
                icon.setImageResource(newStatusType.cardIcon())
                status.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        newStatusType.textTitleColorRes()
                    )
                )
                status.text = item.status
                carName.text = when {
                    item.isCommissionBuyout() -> item.carNameWithBrandFallback()
                    else -> item.carName()
                }
            }
        }

        init {
            itemView.setThrottleOnClickListener {
                // Skips taps that arrive while the holder has no valid position, such as when it
                // is detached or its item is being removed.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition)
            }
            UserX.addSensitiveView(binding.carName)
        }

    }

    class DiffCallback : DiffUtil.ItemCallback<UserEntry>() {

        override fun areItemsTheSame(
            oldItem: UserEntry,
            newItem: UserEntry
        ): Boolean = oldItem == newItem

        // Contents are never treated as unchanged, so matching items are always rebound
        override fun areContentsTheSame(
            oldItem: UserEntry,
            newItem: UserEntry
        ): Boolean = false

    }

}
