/*
 * Pairs the slots with the possibly null user entry, the input shape SlotsBookingUpdate takes.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.service.request.domain.Slots

internal class SlotsWithEntry {
    suspend operator fun invoke(slots: Slots, entry: UserEntry?): Pair<Slots, UserEntry?> {
        return slots to entry
    }
}
