/*
 * Lists cities, showing each one's name and region name, and hands the tapped city to
 * itemListener. The holder reports only an adapter position. The adapter turns that position back
 * into an item at tap time, so the click handler set once per holder stays correct after
 * rebinding.
 */
package ru.cylatra.rolf.profile.features.edit.city

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemEditCityBinding
import ru.cylatra.rolf.main.api.responses.data.CityDetails

class CityAdapter(
    private val itemListener: (CityDetails) -> Unit
) : ListAdapter<CityDetails, CityAdapter.Viewholder>(
    object : DiffUtil.ItemCallback<CityDetails>() {
        /**
         * Entries with the same cityKladrCode count as one row even when their name differs. Such
         * a change shows as an update, not a remove and insert.
         */
        override fun areItemsTheSame(oldItem: CityDetails, newItem: CityDetails): Boolean {
            return oldItem.cityKladrCode == newItem.cityKladrCode
        }

        override fun areContentsTheSame(oldItem: CityDetails, newItem: CityDetails): Boolean {
            // Any difference reported by CityDetails equality makes the row rebind.
            return oldItem == newItem
        }
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_edit_city, parent, false)
        // Looks up the item when the tap happens, so the listener gets the current list entry.
        return Viewholder(view) {
            getItem(it)?.let(itemListener::invoke)
        }
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item: CityDetails? = getItem(position)
        holder.bind(item!!)
    }

    class Viewholder(val view: View, private val itemClick: (position: Int) -> Unit) :
        RecyclerView.ViewHolder(view) {
        private val binding: ItemEditCityBinding by viewBinding { ItemEditCityBinding.bind(it.itemView) }

        init {
            itemView.setThrottleOnClickListener {
                // Taps that arrive while the holder has no adapter position, such as during a list
                // change, are dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick.invoke(bindingAdapterPosition)
            }
        }

        fun bind(item: CityDetails) {
            binding.city.text = item.name
            binding.region.text = item.regionName
        }
    }
}
