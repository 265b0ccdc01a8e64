/*
 * Binds one Entry to a row by showing its icon and name string, shows a delimiter under every row
 * except the last, and reports clicks as adapter positions.
 */
package ru.cylatra.rolf.profile.features.entries.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemMyEntriesBinding
import ru.cylatra.rolf.profile.features.entries.model.Entry

class EntryViewHolder(
    view: View,
    val itemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding { ItemMyEntriesBinding.bind(itemView) }

    init {
        // The listener is set once per holder and reads bindingAdapterPosition only when a click
        // happens, so a reused holder reports the position it has then; clicks at NO_POSITION are
        // ignored.
        itemView.setThrottleOnClickListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick.invoke(bindingAdapterPosition)
        }
    }

    fun bind(item: Entry, end: Boolean = false) = with(binding) {
        icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, item.entryIcon()))
        name.text = itemView.context.getString(item.entryName())
        delimiter.isVisible = end.not()
    }
}
