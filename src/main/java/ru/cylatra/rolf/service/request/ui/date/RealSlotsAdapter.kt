/*
 * Shows one row per master, each with a nested list of that master's slots, and keeps each nested
 * list's scroll position across recycling. setItems replaces the whole list and redraws every row.
 * onBindViewHolder passes RealSlotsViewHolder the entry plus any scroll state saved under that
 * master's id. onViewRecycled saves that state again. Clicks from a row come back as adapter
 * positions and are turned into the Master at the moment of the click.
 */
package ru.cylatra.rolf.service.request.ui.date

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.main.api.responses.data.Master
import ru.cylatra.rolf.main.api.responses.data.Slot

class RealSlotsAdapter(
    private val imageHelper: ImageHelper,
    private val selected: (Master, Slot) -> Unit,
    private val itemClick: (Master) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data = mutableListOf<Map.Entry<Master, List<Slot>>>()
    /**
     * Keyed by master id rather than position, so a saved offset follows the master if the list is
     * reordered. Entries are only added or overwritten here, and setItems leaves them in place.
     */
    private val scrollStates = mutableMapOf<Int, Parcelable>()

    override fun getItemId(position: Int): Long = getItem(position).key.id.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.item_service_request_real_slot, parent, false)
            .let {
                // The holder reports only positions, so getItem resolves them against the data
                // current at click time.
                RealSlotsViewHolder(
                    it,
                    imageHelper,
                    { position, slot ->
                        selected.invoke(getItem(position).key, slot)
                    },
                    { position ->
                        itemClick.invoke(getItem(position).key)
                    }
                )
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Other holder types are skipped without binding.
        if (holder !is RealSlotsViewHolder) return
        getItem(position).apply {
            // A master whose row was never recycled has no entry, so null is passed and the holder
            // scrolls its list back to the start.
            holder.bind(this, scrollStates[this.key.id])
        }
    }

    // Keeps the recycled row's slot list scroll state under its master, for the next bind of
    // that master.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder !is RealSlotsViewHolder) return
        val id = holder.masterId ?: return
        holder.binding.time.layoutManager?.onSaveInstanceState()?.let { scrollStates[id] = it }
    }

    override fun getItemCount(): Int = data.size

    /**
     * Replaces the content wholesale and rebinds every row.
     */
    fun setItems(items: List<Map.Entry<Master, List<Slot>>>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    private fun getItem(position: Int): Map.Entry<Master, List<Slot>> = data[position]
}
