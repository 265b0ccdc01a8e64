/*
 * Shows rows backed by a list of Booleans, where each true entry is a visible close row and each
 * false entry is collapsed with GONE. Every row calls the single closeClick passed in, so no
 * position or value reaches the caller. DiffUtil compares items by value, so changing [true] to
 * [false] is reported as a remove plus an insert rather than a content change, and the row is
 * rebound through a new bind call.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemTireFiltersCloseBinding

class CloseAdapter(
    private val closeClick: () -> Unit
) : ListAdapter<Boolean, CloseAdapter.Viewholder>(differCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tire_filters_close, parent, false)
        // Every holder gets the same callback, so the caller cannot tell which row was tapped.
        return Viewholder(view) { closeClick() }
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(getItem(position))
    }

    class Viewholder(view: View, private val click: () -> Unit) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemTireFiltersCloseBinding::bind)

        init {
            binding.root.setThrottleOnClickListener {
                click()
            }
        }

        fun bind(item: Boolean) {
            // GONE rather than INVISIBLE, so a false item takes no space in the list.
            binding.root.visibility = if (item) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private val differCallback = object : DiffUtil.ItemCallback<Boolean>() {
            // For a Boolean, identity and content are the same check, so an item whose value flips
            // is never treated as the same item.
            override fun areItemsTheSame(oldItem: Boolean, newItem: Boolean): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: Boolean, newItem: Boolean): Boolean = oldItem == newItem
        }
    }
}
