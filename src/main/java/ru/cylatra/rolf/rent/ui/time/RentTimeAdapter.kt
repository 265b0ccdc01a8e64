/*
 * Shows a list of Slot start times as tappable cards and highlights one chosen slot. A tap goes
 * from the holder's click listener to the adapter as a position, is turned back into a Slot with
 * getItem, and is passed to the click callback. The highlight is held only in the selected field,
 * so it changes only when the caller passes the chosen slot back through setSelected.
 */
package ru.cylatra.rolf.rent.ui.time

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

class RentTimeAdapter(
    private val click: (Slot) -> Unit
) : ListAdapter<Slot, RentTimeAdapter.Viewholder>(
    // Items are never treated as the same, so every submitted list rebinds all rows
    object : DiffUtil.ItemCallback<Slot>() {
        override fun areItemsTheSame(oldItem: Slot, newItem: Slot): Boolean = false
        override fun areContentsTheSame(oldItem: Slot, newItem: Slot): Boolean = false
    }
) {

    // Matched with == against each bound item; null leaves every row unhighlighted.
    private var selected: Slot? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_rent_time, parent, false)
        return Viewholder(
            v,
            click = {
                click(getItem(it))
            }
        )
    }

    // Tapping a row does not call this by itself. notifyDataSetChanged rebinds every row, so the
    // old highlight is cleared as the new one is drawn.
    fun setSelected(slot: Slot?) {
        this.selected = slot
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item = getItem(position)
        holder.bind(item, item == selected)
    }

    class Viewholder(view: View, private val click: (Int) -> Unit) :
        RecyclerView.ViewHolder(view) {

        private val binding by viewBinding { ItemTestDriveRequestTimeBinding.bind(it.itemView) }

        init {
            // A row that is removed or not yet laid out reports NO_POSITION, and getItem would
            // throw on that index.
            itemView.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) click(bindingAdapterPosition) }
        }

        /**
         * A selected row gets the selected text state and a red card; any other row gets
         * white_two.
         */
        fun bind(item: Slot, isSelected: Boolean) {
            binding.time.text = item.startTime
            binding.time.isSelected = isSelected
            binding.root.setCardBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (isSelected) R.color.red else R.color.white_two
                )
            )
        }
    }
}
