/*
 * Decides whether rating items apply: true only when isChecked and at least one list is non-null
 * and non-empty.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.api.responses.data.UserEntry

internal fun hasRateItems(
    userEntries: List<UserEntry>?,
    serviceEntries: List<ServiceHistoryEntry>?,
    isChecked: Boolean
): Boolean {
    // For example, null user entries, one service entry and isChecked true give true.
    return !(userEntries.isNullOrEmpty() && serviceEntries.isNullOrEmpty()) && isChecked
}
