/*
 * Shows the time slots for the chosen day as a list of cards and reports the tapped slot. It
 * follows the same pattern as the day list: the adapter stores the selected Slot, and
 * setSelectedSlot rebinds every row. Taps give a position that the adapter maps back to a Slot. A
 * row counts as selected when its Slot equals the stored one under Slot's own equality.
 */
package ru.cylatra.rolf.service.request.ui.date

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemServiceRequestTimeBinding
import ru.cylatra.rolf.main.api.responses.data.Slot

class FakeTimeAdapter(
    private val click: (Slot) -> Unit
) : ListAdapter<Slot, FakeTimeAdapter.Viewholder>(
    object : DiffUtil.ItemCallback<Slot>() {
        override fun areItemsTheSame(oldItem: Slot, newItem: Slot): Boolean =
            false

        override fun areContentsTheSame(oldItem: Slot, newItem: Slot): Boolean =
            false
    }
) {
    private var selectedSlot: Slot? = null

    fun setSelectedSlot(slot: Slot?) {
        this.selectedSlot = slot
        // A full rebind clears the old highlight and draws the new one in a single pass.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_service_request_time, parent, false),
            { click(getItem(it)) }
        )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item = getItem(position)
        // A null selection highlights no row.
        holder.bind(item, item == selectedSlot)
    }

    class Viewholder(
        view: View,
        private val click: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        private val binding: ItemServiceRequestTimeBinding by
            LazyViewBindingProperty<Viewholder, ItemServiceRequestTimeBinding> { viewHolder ->
                ItemServiceRequestTimeBinding.bind(viewHolder.itemView)
            }

        init {
            // The position check skips taps while the row has no adapter position; the listener is
            // attached through setThrottleOnClickListener rather than a plain click listener.
            itemView.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) click(bindingAdapterPosition) }
        }

        fun bind(item: Slot, isSelected: Boolean) {
            with(binding) {
                // The label comes from the Slot itself and needs a Context to resolve it.
                time.text = item.displayName(root.context)
                time.isSelected = isSelected
                // Both colours are set on every bind so that a recycled card never keeps a stale
                // red background.
                root.setCardBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        if (isSelected) R.color.red else R.color.white_two
                    )
                )
            }
        }
    }
}
