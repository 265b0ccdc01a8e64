/*
 * Shows PeriodFeedback items as clickable period cards. ListAdapter diffs them with
 * PeriodFeedbackCallback. Each holder reports a clicked position, which is turned back into its
 * item for itemClick.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request.model

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.cars.ui.request.PeriodFeedback

class PeriodFeedbackAdapter(
    private val itemClick: (PeriodFeedback) -> Unit
) : ListAdapter<PeriodFeedback, PeriodFeedbackViewHolder>(PeriodFeedbackCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodFeedbackViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_period, parent, false)

        // The range check drops clicks reporting -1 (NO_POSITION) or a stale index after the list
        // shrank, so getItem cannot throw.
        return PeriodFeedbackViewHolder(view) { position ->
            if (position in 0 until itemCount) getItem(position).run(itemClick)
        }
    }

    override fun onBindViewHolder(
        holder: PeriodFeedbackViewHolder,
        position: Int
    ) = holder.bind(getItem(position))
}
