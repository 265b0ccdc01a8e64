package ru.cylatra.rolf.core.ui.recycler

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import ru.cylatra.rolf.core.data.Identified

/**
 * The item-level counterpart of SimpleDiffCallback: items are the same when their identifiers
 * match, and their contents when they are equal (always, with compareContents off).
 */
open class SimpleDiffItemCallback<T : Identified>(
    private val compareContents: Boolean = true
) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem.identifier == newItem.identifier

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        compareContents.not() || oldItem == newItem
}
