package ru.cylatra.rolf.service.request.ui.master

import androidx.recyclerview.widget.DiffUtil

/**
 * Merits are plain strings, so a row is the same row only when its text is equal.
 */
class MeritCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
