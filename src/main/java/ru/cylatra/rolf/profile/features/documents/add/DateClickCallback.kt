/*
 * Converts the year, month and day a date picker reports into a midnight DateTime. It then hands
 * that date to the fragment's view model as the issue date when isIssue is true, otherwise as the
 * expiry date.
 */
package ru.cylatra.rolf.profile.features.documents.add

import org.joda.time.DateTime

internal class DateClickCallback(
    private val isIssue: Boolean,
    private val fragment: DocumentAddFragment
) : (Int, Int, Int) -> Unit {
    override fun invoke(year: Int, month: Int, day: Int) {
        // The picker reports zero-based months, Joda expects one-based
        val date = DateTime(year, month + 1, day, 0, 0)
        if (isIssue) {
            fragment.viewModel.submitIssueDate(date)
        } else {
            fragment.viewModel.submitExpireDate(date)
        }
    }
}
