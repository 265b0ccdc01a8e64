/*
 * Lets the orders list diff its updates. Rows with the same agId count as the same order, and a
 * row is rebound only when the two entries differ by equals.
 */
package ru.cylatra.rolf.service.entry

import androidx.recyclerview.widget.DiffUtil
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

class ServiceHistoryCallBack : DiffUtil.ItemCallback<ServiceHistoryEntry>() {
    override fun areItemsTheSame(
        oldItem: ServiceHistoryEntry,
        newItem: ServiceHistoryEntry
    ): Boolean {
        return oldItem.agId == newItem.agId
    }

    override fun areContentsTheSame(
        oldItem: ServiceHistoryEntry,
        newItem: ServiceHistoryEntry
    ): Boolean {
        return oldItem == newItem
    }


}
