/*
 * Renders request entries as cards in a RecyclerView and uses DiffUtil to work out list changes.
 * Each card shows status, dealer, document number and date. Its text colour, background and icon
 * come from the item's own methods. A click on a card passes the bound item to the callback given
 * to the adapter.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.entries.request

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.getContext
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemListAutoGarantRequestEntryBinding

/**
 * onItemClick defaults to a no-op, so an adapter built without it still binds cards but ignores
 * taps.
 */
class AutoGarantRequestEntriesAdapter(
    private val onItemClick: (AutoGarantRequestEntryItem) -> Unit = {},
) : ListAdapter<AutoGarantRequestEntryItem, AutoGarantRequestEntriesAdapter.AutoGarantRequestEntryViewHolder>(
    object : DiffUtil.ItemCallback<AutoGarantRequestEntryItem>() {
        // Items with the same id count as one row that was moved or updated, not as a removal and
        // an insertion.
        override fun areItemsTheSame(
            oldItem: AutoGarantRequestEntryItem, newItem: AutoGarantRequestEntryItem,
        ): Boolean = oldItem.id == newItem.id

        // Relies on the item's equals, so any field that differs causes the row to be rebound.
        override fun areContentsTheSame(
            oldItem: AutoGarantRequestEntryItem, newItem: AutoGarantRequestEntryItem,
        ): Boolean = oldItem == newItem
    }
) {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): AutoGarantRequestEntryViewHolder = AutoGarantRequestEntryViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_list_auto_garant_request_entry, parent, false
        )
    )

    override fun onBindViewHolder(holder: AutoGarantRequestEntryViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClick)
    }

    inner class AutoGarantRequestEntryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding by viewBinding(ItemListAutoGarantRequestEntryBinding::bind)

        fun bind(
            autoGarantRequestEntryItem: AutoGarantRequestEntryItem, itemClick: (AutoGarantRequestEntryItem) -> Unit,
        ) = with(binding) {
            tvTitle.text = autoGarantRequestEntryItem.status
            // getTitleColor gives a colour resource id, which is resolved here against the item
            // view's context.
            tvTitle.setTextColor(
                ContextCompat.getColor(
                    getContext(), autoGarantRequestEntryItem.getTitleColor()
                )
            )
            clTopCard.setBackgroundResource(autoGarantRequestEntryItem.getTopBackground())
            ivStatus.setImageResource(autoGarantRequestEntryItem.getStatusIcon())
            tvDealerDescription.text = autoGarantRequestEntryItem.dealerCenterName
            // The number follows the numero sign, so document number 42 is shown as "№ 42".
            tvRequestNumberDescription.text = "\u2116 ${autoGarantRequestEntryItem.documentNumber}"
            tvDateDescription.text = autoGarantRequestEntryItem.createDate

            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows, not an earlier one.
            root.setThrottleOnClickListener {
                itemClick(autoGarantRequestEntryItem)
            }
        }
    }
}
