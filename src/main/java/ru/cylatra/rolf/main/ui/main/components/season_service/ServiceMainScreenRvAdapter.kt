/*
 * Shows a list of SettingsContent in a RecyclerView, with a row size chosen from how many items
 * the list holds. ListAdapter diffs each submitted list, getItemViewType picks a layout,
 * onCreateViewHolder inflates it into the matching Holders subtype, and onBindViewHolder hands
 * that holder the item at its position. Every holder gets the same onClick callback.
 */
package ru.cylatra.rolf.main.ui.main.components.season_service

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.model.SettingsContent

/**
 * The default callback does nothing, so clicks are ignored unless one is passed.
 */
class ServiceMainScreenRvAdapter(
    val onClick: (service: SettingsContent) -> Unit = {}
) : ListAdapter<SettingsContent, Holders>(object :
    DiffUtil.ItemCallback<SettingsContent>() {
    override fun areItemsTheSame(
        oldItem: SettingsContent,
        newItem: SettingsContent
    ): Boolean {
        // Items with equal id count as the same row, so a changed item is rebound in place rather
        // than removed and reinserted.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: SettingsContent,
        newItem: SettingsContent
    ): Boolean {
        return oldItem == newItem
    }
}
) {


    override fun getItemViewType(position: Int): Int {
        // The type depends on list size, not position, so all rows share one layout: 3 items give
        // the s layout, 5 give xs.
        return when (itemCount) {
            in 1..2 -> R.layout.item_list_service_main_m
            3 -> R.layout.item_list_service_main_s
            else -> R.layout.item_list_service_main_xs
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holders =
        when (viewType) {
            R.layout.item_list_service_main_m -> Holders.MHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_service_main_m, parent, false),
                onClick
            )
            R.layout.item_list_service_main_s -> Holders.SHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_service_main_s, parent, false),
                onClick
            )
            R.layout.item_list_service_main_xs -> Holders.XSHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_service_main_xs, parent, false),
                onClick
            )
            else -> Holders.XSHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_service_main_xs, parent, false), onClick
            )
        }

    override fun onBindViewHolder(holder: Holders, position: Int) {
        when (holder) {
            is Holders.MHolder -> holder.bind(getItem(position))
            is Holders.SHolder -> holder.bind(getItem(position))
            is Holders.XSHolder -> holder.bind(getItem(position))
        }
    }
}
