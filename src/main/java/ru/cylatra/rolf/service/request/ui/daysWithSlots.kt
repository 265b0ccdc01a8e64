/*
 * Copies each day with hasSlots taken from the given Slots, keeping order and count.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.service.request.domain.Slots
import ru.cylatra.rolf.service.request.ui.date.Day

fun daysWithSlots(list: List<Day>, slots: Slots): List<Day> =
    list.map { it.copy(hasSlots = slots.hasSlots(it)) }
