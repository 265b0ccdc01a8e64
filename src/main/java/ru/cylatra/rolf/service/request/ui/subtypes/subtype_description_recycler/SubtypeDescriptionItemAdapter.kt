/*
 * Shows a list of strings in a RecyclerView, one ItemSubtypeDescriptionBinding row per string.
 * ListAdapter diffs each submitted list against the previous one using DiffCallback, and
 * onBindViewHolder writes the string at that position into the row's name view.
 */
package ru.cylatra.rolf.service.request.ui.subtypes.subtype_description_recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.databinding.ItemSubtypeDescriptionBinding

/**
 * The lines of a service subtype's description, one row each.
 */
class SubtypeDescriptionItemAdapter :
    ListAdapter<String, SubtypeDescriptionItemAdapter.ViewHolder>(DiffCallback()) {

    /**
     * attachToRoot is false because the RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSubtypeDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: ItemSubtypeDescriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            binding.name.text = item
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * Strings carry no id, so identity is plain equality; two equal lines look identical to
         * the diff.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        /**
         * Uses the same test as identity, so an edited line shows up as a removal plus an
         * insertion, never an in-place change.
         */
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
