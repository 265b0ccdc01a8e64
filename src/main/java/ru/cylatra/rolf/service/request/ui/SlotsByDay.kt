/*
 * Narrows slots to the given day by delegating to the Slots filter method.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.service.request.domain.Slots
import ru.cylatra.rolf.service.request.ui.date.Day

internal class SlotsByDay {
    suspend operator fun invoke(slots: Slots, day: Day): Slots {
        return slots.filter(day)
    }
}
