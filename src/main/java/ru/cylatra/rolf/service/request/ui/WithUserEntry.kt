/*
 * Returns a copy of the parameters with only the entry replaced, and null clears it.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.main.api.responses.data.UserEntry

internal fun SlotsParameters.withUserEntry(userEntry: UserEntry?): SlotsParameters {
    return copy(entry = userEntry)
}
