/*
 * Matches rows by period.id and compares contents with equals. A change only in isSelected
 * therefore rebinds the existing row instead of removing and inserting it.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request.model

import androidx.recyclerview.widget.DiffUtil
import ru.cylatra.rolf.catalogue.cars.ui.request.PeriodFeedback

class PeriodFeedbackCallback : DiffUtil.ItemCallback<PeriodFeedback>() {

    override fun areItemsTheSame(
        oldItem: PeriodFeedback,
        newItem: PeriodFeedback
    ): Boolean = oldItem.period.id == newItem.period.id

    override fun areContentsTheSame(oldItem: PeriodFeedback, newItem: PeriodFeedback): Boolean =
        oldItem == newItem
}
