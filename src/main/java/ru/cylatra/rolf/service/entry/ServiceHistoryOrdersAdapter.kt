/*
 * Lists the work orders of one service entry. Each holder gets the screen width for its payment
 * bar and reports clicks by position. The adapter turns that position back into its item and
 * passes it to itemClick.
 */
package ru.cylatra.rolf.service.entry

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

class ServiceHistoryOrdersAdapter(
    private val rootWidth: Int,
    val itemClick: (entry: ServiceHistoryEntry) -> Unit
) : ListAdapter<ServiceHistoryEntry, ServiceHistoryViewHolder>(ServiceHistoryCallBack()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceHistoryViewHolder {
        return ServiceHistoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_service_history_order, parent, false), rootWidth
        ) { position ->
            val item = getItem(position)
            item?.let { itemClick(it) }
        }
    }

    override fun onBindViewHolder(holder: ServiceHistoryViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            // end is true only for the last row, where position equals itemCount - 1.
            holder.bind(it, itemCount - 1 == position)
        }
    }
}
