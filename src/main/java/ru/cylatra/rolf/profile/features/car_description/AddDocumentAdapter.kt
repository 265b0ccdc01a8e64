/*
 * Renders an identical "add document" tile for each Unit in the submitted list and runs the click
 * callback when any tile is tapped. Items carry no data, so onBindViewHolder does nothing, and the
 * click listener is attached once when each holder is created.
 */
package ru.cylatra.rolf.profile.features.car_description

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener

class AddDocumentAdapter(
    private val click: () -> Unit
) : ListAdapter<Unit, AddDocumentAdapter.Viewholder>(object : DiffUtil.ItemCallback<Unit>() {
    /**
     * Both checks return false, so DiffUtil treats every submitted Unit as a new item and each
     * submitList removes and re-inserts all tiles.
     */
    override fun areItemsTheSame(oldItem: Unit, newItem: Unit): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: Unit, newItem: Unit): Boolean {
        return false
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_profile_car_description_add_document, parent, false),
            click = click
        )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) = Unit

    class Viewholder(
        view: View,
        private val click: () -> Unit
    ) : RecyclerView.ViewHolder(view) {
        init {
            // The callback gets no position, so every tile triggers the same action.
            itemView.setThrottleOnClickListener { click() }
        }
    }

}
