/*
 * Shows a list of plain strings in a RecyclerView, one row per string. ListAdapter diffs each
 * submitted list through ItemCallback, and each GoodsViewHolder writes its string into the row
 * binding's name text view.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.maintenance_calculation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ItemMaintenanceWorkBinding

class GoodsAdapter : ListAdapter<String, GoodsAdapter.GoodsViewHolder>(ItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        return GoodsViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_maintenance_good, parent, false)
        )
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    class GoodsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The binding is created lazily from the holder's item view on the first call to bind.
         */
        private val binding by viewBinding(ItemMaintenanceWorkBinding::bind)

        fun bind(work: String) {
            binding.name.text = work
        }

    }

    class ItemCallback : DiffUtil.ItemCallback<String>() {

        /**
         * Strings carry no id, so equality is identity: two equal strings count as the same row,
         * and duplicates in a list are interchangeable.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    }

}
