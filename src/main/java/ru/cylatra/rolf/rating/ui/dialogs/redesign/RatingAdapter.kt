/*
 * Shows a list of Rating items as clickable images and reports each tap to the constructor
 * callback as the tapped item and its position. onCreateViewHolder inflates a row and gives its
 * ViewHolder a position callback, and onBindViewHolder only sets the image from the item's
 * drawable. The ListAdapter diffs new lists with DiffCallback.
 */
package ru.cylatra.rolf.rating.ui.dialogs.redesign

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemRatingRedesignBinding
import ru.cylatra.rolf.rating.model.Rating

/**
 * Адаптер для отображения элементов рейтинга.
 */
internal class RatingAdapter(
    private val itemClickListener: (Rating, Int) -> Unit = { _, _ -> },
) : ListAdapter<Rating, RatingAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_rating_redesign,
            parent,
            false,
        )

        // The item is looked up by index when the click happens, not when the holder is created,
        // so a recycled holder always reports the item now at that position.
        return ViewHolder(view) { index ->
            itemClickListener.invoke(getItem(index), index)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // Both checks use full equality. An item whose fields change is treated as a removed item plus
    // a new one, not as an updated item.
    internal class DiffCallback : DiffUtil.ItemCallback<Rating>() {
        override fun areItemsTheSame(
            oldItem: Rating,
            newItem: Rating
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: Rating,
            newItem: Rating
        ): Boolean = oldItem == newItem
    }

    internal class ViewHolder(
        view: View,
        itemClick: (Int) -> Unit = { _ -> },
    ) : RecyclerView.ViewHolder(view) {

        private val binding: ItemRatingRedesignBinding by viewBinding(ItemRatingRedesignBinding::bind)

        init {
            // A holder with no adapter position, such as one being removed, reports -1
            // (NO_POSITION). Those clicks are dropped so getItem is never called with -1.
            binding.image.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick.invoke(bindingAdapterPosition) }
        }

        fun bind(item: Rating) {
            binding.image.setImageResource(item.drawable)
        }
    }
}
