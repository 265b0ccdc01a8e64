/*
 * Backs the nested slot list of one master row. setData replaces all slots and redraws them. Each
 * holder reports a tapped position, which is resolved to its Slot and passed to the click
 * callback.
 */
package ru.cylatra.rolf.service.request.ui.date

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.data.Slot

class RealTimeAdapter(
    private val click: (slot: Slot) -> Unit
) : RecyclerView.Adapter<RealTimeViewHolder>() {

    private val data = mutableListOf<Slot>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RealTimeViewHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.item_service_request_time, parent, false)
            .let {
            // The position is resolved only when the click happens, so it reflects the data at
            // that moment.
            RealTimeViewHolder(it){ position ->
                click.invoke(getItem(position))
            }
        }

    override fun onBindViewHolder(holder: RealTimeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int = data.size

    fun getItem(position: Int): Slot = data[position]

    /**
     * Clears and refills the list, then redraws every slot.
     */
    fun setData(items: List<Slot>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }
}
