/*
 * Shows Slot items as RecyclerView rows labelled with each slot's display name, and passes a
 * tapped row's Slot to the adapter's callback. The holder reports only a position, which the
 * adapter turns back into the current Slot.
 */
package ru.cylatra.rolf.service.dates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import kotlinx.android.extensions.LayoutContainer

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemServiceTimeBinding
import ru.cylatra.rolf.main.api.responses.data.Slot

class ServiceTimeAdapter(
  private val itemClick: (slot: Slot) -> Unit
) : ListAdapter<Slot, ServiceTimeAdapter.Viewholder>(DiffCallback()) {

  override fun onCreateViewHolder(parent: ViewGroup, position: Int): Viewholder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_service_time, parent, false)
    // Holders are reused across items, so the Slot is looked up by position at click time instead
    // of being captured here.
    return Viewholder(view) { position ->
      itemClick(getItem(position))
    }
  }

  override fun onBindViewHolder(holder: Viewholder, position: Int) {
    holder.bind(getItem(position))
  }

  class DiffCallback : DiffUtil.ItemCallback<Slot>() {
    /**
     * Both checks use equals, so a Slot with changed fields counts as a different item, not an
     * in-place update.
     */
    override fun areItemsTheSame(oldItem: Slot, newItem: Slot) = oldItem == newItem
    override fun areContentsTheSame(oldItem: Slot, newItem: Slot) = oldItem == newItem
  }

  class Viewholder(
    override val containerView: View,
    private val click: (position: Int) -> Unit
  ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    private val binding by viewBinding<ItemServiceTimeBinding>()

    init {
      itemView.setThrottleOnClickListener {
        val position = adapterPosition
        // Clicks during removal or before layout are dropped, so getItem never gets NO_POSITION.
        if (position != RecyclerView.NO_POSITION) click(position)
      }
    }

    fun bind(item: Slot) {
      binding.time.text = item.displayName(binding.time.context)
    }
  }
}
