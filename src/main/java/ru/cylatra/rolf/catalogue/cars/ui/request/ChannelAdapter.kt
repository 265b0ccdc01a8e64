/*
 * Shows a list of ChannelFeedback items, each row with a checkbox, the channel's name and icon,
 * and a divider hidden on the last row. The adapter wraps the caller's onChecked callback in one
 * that takes a position, so each Viewholder reports only a checked flag and its position, and the
 * adapter turns that back into the item. Tapping the row's group always reports true, while
 * toggling the checkbox reports its new state.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemBuyCarChannelBinding

class ChannelAdapter(
    private val onChecked: (Boolean, ChannelFeedback) -> Unit
) : ListAdapter<ChannelFeedback, ChannelAdapter.Viewholder>(
    object : DiffUtil.ItemCallback<ChannelFeedback>() {
        override fun areItemsTheSame(oldItem: ChannelFeedback, newItem: ChannelFeedback): Boolean {
            // Rows are matched by channel id, so a changed isSelected or name on the same channel
            // counts as an update, not a removal plus insertion.
            return oldItem.channel.id == newItem.channel.id
        }

        override fun areContentsTheSame(
            oldItem: ChannelFeedback,
            newItem: ChannelFeedback
        ): Boolean {
            // Data class equality compares both channel and isSelected, so a selection change
            // triggers a rebind of that row.
            return oldItem == newItem
        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_buy_car_channel, parent, false)
        // bindingAdapterPosition can be NO_POSITION (-1) or stale after list changes, so
        // out-of-range positions are dropped instead of crashing getItem.
        return Viewholder(view) { isChecked, position ->
            if (position in 0 until itemCount) onChecked.invoke(isChecked, getItem(position))
        }
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        // The last row is computed from the current list size, so with three items only position 2
        // hides its divider.
        holder.bind(getItem(position), position == itemCount - 1)
    }

    class Viewholder(
        view: View, private val onChecked: (Boolean, Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(ItemBuyCarChannelBinding::bind)

        init {
            binding.group.setThrottleOnClickListener {
                onChecked.invoke(true, this.bindingAdapterPosition)
            }
        }

        fun bind(item: ChannelFeedback, isLast: Boolean) {
            // Detach the listener so restoring the checked state doesn't report a change
            binding.checkbox.setOnCheckedChangeListener(null)
            binding.checkbox.isChecked = item.isSelected
            binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                onChecked(isChecked, bindingAdapterPosition)
            }

            binding.description.text = item.channel.name
            // Falls back to resource id 0 when icon() returns null.
            binding.icon.setImageResource(item.channel.icon() ?: 0)
            binding.divider.isVisible = !isLast
        }
    }
}
