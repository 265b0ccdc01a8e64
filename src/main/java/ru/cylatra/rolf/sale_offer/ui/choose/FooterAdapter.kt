/*
 * Adapter for a footer row that calls the supplied callback when tapped. Its items are Unit values
 * that carry no data, so binding does nothing and every row looks the same.
 */
package ru.cylatra.rolf.sale_offer.ui.choose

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
         * Both checks return false, so DiffUtil treats each Unit as a new item, and submitting a
         * list removes the old footer rows and inserts new ones rather than keeping them.
         */
        override fun areItemsTheSame(oldItem: Unit, newItem: Unit): Boolean = false
        override fun areContentsTheSame(oldItem: Unit, newItem: Unit): Boolean = false
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_service_request_cars_footer, parent, false)
        // Each holder forwards to the same click callback, whatever its position.
        return Viewholder(view) { click() }
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {

    }

    class Viewholder(
        view: View,
        itemClick: () -> Unit
    ) : RecyclerView.ViewHolder(view) {

        init {
            itemView.setThrottleOnClickListener { itemClick() }
        }
    }
}
