/*
 * Shows property name/value rows that expand on tap to reveal the trimmed value, logging an
 * analytics selection event on each expand. The adapter tells each holder whether it sits at the
 * last position. The holder keeps that flag so collapsing restores the delimiter, and it tracks
 * expansion only through the arrow's selected state, which is reset on every bind.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemComplectBinding
import ru.cylatra.rolf.main.api.responses.data.PropertyValue

class ComplectationAdapter(private val tracker: AnalyticsTracker) :
    ListAdapter<PropertyValue, ComplectationAdapter.ComplectVh>(ItemCallback()) {

    /**
     * Both checks return false, so DiffUtil treats every item as changed and rebinds all rows on
     * each submitted list.
     */
    class ItemCallback : DiffUtil.ItemCallback<PropertyValue>() {
        override fun areItemsTheSame(oldItem: PropertyValue, newItem: PropertyValue) = false
        override fun areContentsTheSame(oldItem: PropertyValue, newItem: PropertyValue) = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplectVh {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_complect, parent, false)
        return ComplectVh(view, tracker)
    }

    override fun onBindViewHolder(holder: ComplectVh, position: Int) {
        // Flags the final row: with three items, position 2 gives 2 + 1 == 3.
        holder.bind(getItem(position), currentList.size == position + 1)
    }

    class ComplectVh(view: View, val tracker: AnalyticsTracker) : RecyclerView.ViewHolder(view) {
        private val binding: ItemComplectBinding by viewBinding(ItemComplectBinding::bind)
        private var isEnd = false

        fun bind(data: PropertyValue, end: Boolean) {
            isEnd = end
            with(binding) {
                // The last item has no delimiter below it
                delimiter.isVisible = !end
                // Resets to collapsed because a recycled holder may still show a previously
                // expanded row.
                arrow.isSelected = false
                values.isVisible = false

                label.text = data.name
                values.text = data.value?.trim()

                // The arrow's selected state doubles as the expanded flag, and only expanding logs
                // the event.
                itemView.setThrottleOnClickListener {
                    if (arrow.isSelected) {
                        collapse()
                    } else {
                        tracker.logEvent(
                            AnalyticsEvent.AnySelectionOfACompleteSet(
                                AnalyticsEvent.AnySelectionOfACompleteSet.getSelectionEvent(data.name)
                            )
                        )
                        expand()
                    }
                }
            }
        }

        fun expand() = with(binding) {
            arrow.isSelected = true
            values.isVisible = true
            // Hidden while expanded whatever the position; collapse uses isEnd to decide whether
            // it comes back.
            delimiter.isVisible = false
        }

        fun collapse() = with(binding) {
            arrow.isSelected = false
            values.isVisible = false
            delimiter.isVisible = !isEnd
        }
    }
}
