/*
 * Marks the chosen slot as selected within its master's slot list, then returns the slots paired
 * with the unchanged user entry.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.main.api.responses.data.Master
import ru.cylatra.rolf.main.api.responses.data.Slot
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.service.request.domain.Slots

internal class SlotsBookingUpdate {
    suspend operator fun invoke(pair: Pair<Slots, UserEntry?>, slot: Pair<Master, Slot>?): Pair<Slots, UserEntry?> {
        var slots = pair.first
        val entry = pair.second

        // A null selection hands back the input pair untouched.
        if (slot != null) {
            // Other Slots variants pass through unmodified.
            if (slots is Slots.Real) {
                val slotsWithSelected = slots.slots.map {
                    // Masters are matched by id; slots of every other master are kept as they
                    // were.
                    if (it.key.id == slot.first.id) {
                        // Matching is by date, start and end time, and every other slot of that
                        // master gets isSelected false, which clears any earlier pick there.
                        val slotsToEdit = it.value.map { slotFromList ->
                            slotFromList.copy(
                                isSelected = slotFromList.startTime == slot.second.startTime && slotFromList.endTime == slot.second.endTime && slotFromList.date == slot.second.date
                            )
                        }
                        it.key to slotsToEdit
                    } else {
                        it.key to it.value
                    }
                }.toMap()

                slots = Slots.Real(slotsWithSelected)
            }

            return slots to entry
        } else {
            return pair
        }
    }
}
