/*
 * Shows an optional clickable footer row. The items are Unit values, so submitting one Unit shows
 * the footer and an empty list hides it. Each tap calls the click lambda passed in.
 */
package ru.cylatra.rolf.profile.features.documents.cars

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener

class FooterAdapter(
    private val click: () -> Unit
) : ListAdapter<Unit, FooterAdapter.Viewholder>(
    object : DiffUtil.ItemCallback<Unit>() {
        /**
         * Returning false here and below makes DiffUtil treat each submitted Unit as a new item,
         * so resubmitting replaces the row instead of keeping it.
         */
        override fun areItemsTheSame(oldItem: Unit, newItem: Unit): Boolean = false
        override fun areContentsTheSame(oldItem: Unit, newItem: Unit): Boolean = false
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_service_request_cars_footer, parent, false
        )
        return Viewholder(view) { click() }
    }

    // The footer layout has no data to bind.
    override fun onBindViewHolder(holder: Viewholder, position: Int) = Unit

    class Viewholder(view: View, itemClick: () -> Unit) : RecyclerView.ViewHolder(view) {
        init {
            // The listener is set once when the holder is created, so a recycled holder keeps it.
            itemView.setThrottleOnClickListener { itemClick.invoke() }
        }
    }

}
