/*
 * Renders a clickable footer row from item_service_request_cars_footer. The list holds Unit
 * values, so submitting one Unit shows one footer and an empty list shows none. Each tap goes
 * straight to the constructor's click lambda, throttled, and no data is bound to the row.
 */
package ru.cylatra.rolf.service.request.ui.cars

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener

class ChooseCarsFooterAdapter(private val click: () -> Unit) : ListAdapter<Unit, ChooseCarsFooterAdapter.Viewholder>(object : DiffUtil.ItemCallback<Unit>() {
    /**
     * Returning false here and in areContentsTheSame makes DiffUtil treat the footer as removed
     * and reinserted on every submitList, even when nothing changed.
     */
    override fun areItemsTheSame(oldItem: Unit, newItem: Unit): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: Unit, newItem: Unit): Boolean {
        return false
    }
}) {
    class Viewholder(view: View, itemClick: () -> Unit) : RecyclerView.ViewHolder(view) {

        init {
            itemView.setThrottleOnClickListener { itemClick.invoke() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(LayoutInflater.from(parent.context).inflate(R.layout.item_service_request_cars_footer, parent, false)) {
            click.invoke()
        }
    }

    // Left empty because the footer layout shows no per-item data.
    override fun onBindViewHolder(holder: Viewholder, position: Int) {}
}
