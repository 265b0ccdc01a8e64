/*
 * Shows TutorialItem pages in a RecyclerView: ListAdapter diffs each submitted list using item
 * equality, onCreateViewHolder inflates item_tutorial, and bind fills the image, title and
 * description from the item and logs its analytics event.
 */
package ru.cylatra.rolf.tutorial.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.databinding.ItemTutorialBinding
import ru.cylatra.rolf.main.api.responses.data.TutorialItem

class TutorialAdapter(
    private val tracker: AnalyticsTracker
) : ListAdapter<TutorialItem, TutorialAdapter.Viewholder>(
    object : DiffUtil.ItemCallback<TutorialItem>() {
        /**
         * Identity and content both use equals, so an item changed in place counts as removed and
         * re-added rather than updated.
         */
        override fun areItemsTheSame(oldItem: TutorialItem, newItem: TutorialItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: TutorialItem, newItem: TutorialItem): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_tutorial, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class Viewholder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding(ItemTutorialBinding::bind)

        fun bind(item: TutorialItem) {
            // Logging runs on every bind, so a page that is scrolled back to and rebound logs its
            // event again.
            tracker.logEvent(item.analyticsEvent)
            binding.image.setImageResource(item.image)
            binding.title.setText(item.title)
            binding.description.setText(item.description)
        }
    }
}
