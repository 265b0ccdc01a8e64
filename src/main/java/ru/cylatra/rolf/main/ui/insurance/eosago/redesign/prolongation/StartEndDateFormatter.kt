/*
 * Formats a start and end date as day.month.year strings and returns them as a pair in argument
 * order.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

// A date that cannot be formatted yields an empty string.
suspend fun formatStartEndDates(
    startDate: LocalDate,
    endDate: LocalDate
): Pair<String, String> {
    var startDateStr = ""
    var endDateStr = ""
    val formatter = DateTimeFormat.forPattern("dd.MM.yyyy")

    try {
        startDateStr = formatter.print(startDate)
    } catch (ignored: Exception) {
    }

    // Separate try blocks keep one failed date from blanking the other.
    try {
        endDateStr = formatter.print(endDate)
    } catch (ignored: Exception) {
    }

    return Pair(startDateStr, endDateStr)
}
