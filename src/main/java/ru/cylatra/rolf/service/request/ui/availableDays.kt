/*
 * Returns all of Day.list(), or a trimmed range when tire delivery is ready or the fitting type is
 * Order.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.service.request.ui.date.Day

fun availableDays(type: TiresFittingType, entry: UserEntry?): List<Day> {
    val list = Day.list()
    val orderWillNotBeReady = entry?.isTiresDeliveryReady != true && type !is TiresFittingType.Order
    return if (orderWillNotBeReady) {
        list
    } else {
        // Skips the first three days and the last one, so ten days leave indices 3 to 8.
        list.subList(3, list.size - 1)
    }
}
