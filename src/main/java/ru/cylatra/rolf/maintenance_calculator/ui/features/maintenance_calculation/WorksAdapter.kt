/*
 * Shows a list of plain strings in a RecyclerView, one inflated row per string. ListAdapter diffs
 * each submitted list with the nested ItemCallback, onCreateViewHolder inflates a row, and
 * onBindViewHolder passes the string at that position to the holder, which writes it into the
 * row's name view.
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

class WorksAdapter : ListAdapter<String, WorksAdapter.WorkViewHolder>(ItemCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkViewHolder {
        return WorkViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_maintenance_work, parent, false)
        )
    }

    override fun onBindViewHolder(holder: WorkViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class WorkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(ItemMaintenanceWorkBinding::bind)

        fun bind(work: String) {
            binding.name.text = work
        }
    }

    class ItemCallback : DiffUtil.ItemCallback<String>() {
        /**
         * Strings have no separate id, so identity is plain equality: an edited string counts as a
         * removal plus an insertion, and equal duplicates match each other.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
           return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

    }
}
