/*
 * Shows UserEntry items in a RecyclerView through ListAdapter, which diffs each submitted list
 * against the current one with the callback below. Entries with the same id keep their row and are
 * rebound only when they stop being equal. Each row is inflated from item_entries_leasing.
 */
package ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.data.UserEntry

/**
 * Адаптер эвакуатора
 */
class EntriesTowTruckAdapter : ListAdapter<UserEntry, EntriesTowTruckAdapter.TowTruckViewHolder>(
    object : DiffUtil.ItemCallback<UserEntry>() {
        override fun areItemsTheSame(oldItem: UserEntry, newItem: UserEntry): Boolean {
            // Identity is the id alone, so an entry whose other fields change is updated in place
            // rather than removed and re-added.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: UserEntry, newItem: UserEntry): Boolean {
            // Any difference reported by equals makes the row rebind.
            return oldItem == newItem
        }

    }
) {

    // The view is inflated with parent for layout params but not attached, since RecyclerView
    // attaches it itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TowTruckViewHolder = TowTruckViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_entries_leasing, parent, false)
        ) {
        }

    override fun onBindViewHolder(holder: TowTruckViewHolder, position: Int) {
    }

    /**
     * VH эвакуатора
     */
    inner class TowTruckViewHolder(
        val view: View,
        private val itemClick: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(view)
}
