/*
 * RecyclerView adapter that shows each help phone as one button labelled with its name and hands
 * the tapped phone to the callback its owner supplies. Lists arrive through
 * ListAdapter.submitList, and the DiffUtil callback decides how rows change between lists: rows
 * are matched by id and rebound when the item differs by equals.
 */
package ru.cylatra.rolf.main.ui.departure_service.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemViewButtonBinding
import ru.cylatra.rolf.main.model.DepartureHelpPhone

class CallHelpAdapter(
    val itemClick: (phone: DepartureHelpPhone) -> Unit,
) :
    ListAdapter<DepartureHelpPhone, CallHelpAdapter.PhoneViewHolder>(object :
        DiffUtil.ItemCallback<DepartureHelpPhone>() {
        /**
         * Rows with the same id count as one row, so a changed name updates that row in place
         * instead of removing it and inserting a new one.
         */
        override fun areItemsTheSame(
            oldItem: DepartureHelpPhone,
            newItem: DepartureHelpPhone,
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: DepartureHelpPhone,
            newItem: DepartureHelpPhone,
        ): Boolean {
            // Any difference by equals causes the matched row to be rebound.
            return oldItem == newItem
        }
    }) {
    inner class PhoneViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Resolved from this holder's item view.
         */
        private val binding by viewBinding(ItemViewButtonBinding::bind)

        fun bind(data: DepartureHelpPhone) {
            binding.button.text = data.name
            // The listener is replaced on every bind, so a recycled holder reports the phone it
            // currently shows.
            binding.button.setThrottleOnClickListener {
                itemClick(data)
            }
        }
    }

    // attachToRoot is false because RecyclerView adds the view itself, while the parent still
    // supplies the layout params.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneViewHolder {
        return PhoneViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_view_button, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: PhoneViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
