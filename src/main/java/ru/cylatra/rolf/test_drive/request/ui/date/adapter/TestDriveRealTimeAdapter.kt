/*
 * Shows time slots as clickable cards and highlights one chosen slot. A tapped row reports its
 * binding position, and the adapter looks up the Slot at that moment and passes it to the click
 * lambda. setSelected stores the chosen slot and rebinds every row, so only the row equal to it is
 * drawn red and the others white_two.
 */
package ru.cylatra.rolf.test_drive.request.ui.date.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemTestDriveRequestTimeBinding
import ru.cylatra.rolf.main.api.responses.data.Slot

class TestDriveRealTimeAdapter(
    private val click: (Slot) -> Unit
) : ListAdapter<Slot, TestDriveRealTimeAdapter.Viewholder>(object : DiffUtil.ItemCallback<Slot>() {
    override fun areItemsTheSame(oldItem: Slot, newItem: Slot): Boolean = false
    override fun areContentsTheSame(oldItem: Slot, newItem: Slot): Boolean = false
}) {

    // The slot currently highlighted. Null highlights no row. It is matched with == in
    // onBindViewHolder, so Slot's equals decides which row it is.
    private var selected: Slot? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Viewholder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_test_drive_request_time, parent, false)
        // The slot is read from the current list when the tap happens, not captured at bind time.
        return Viewholder(view) { position ->
            val slot = getItem(position)
            click(slot)
        }
    }

    fun setSelected(slot: Slot?) {
        selected = slot
        // Every row is rebound because the old and new selected rows both change colour, and their
        // positions are not tracked.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item = getItem(position)
        holder.bind(item, item == selected)
    }

    class Viewholder(
        view: View,
        private val click: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(ItemTestDriveRequestTimeBinding::bind)

        init {
            // The position is read when the tap happens. Taps that arrive while the row has
            // NO_POSITION, such as during removal, are ignored.
            itemView.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) click(bindingAdapterPosition) }
        }

        fun bind(item: Slot, isSelected: Boolean) {
            with(binding) {
                time.text = item.startTime
                time.isSelected = isSelected
                root.setCardBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (isSelected) R.color.red else R.color.white_two
                    )
                )
            }
        }
    }
}
