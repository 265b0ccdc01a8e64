/*
 * Builds a MasterDate from an optional master-slot pair and a day.
 */
package ru.cylatra.rolf.service.request.ui

import kotlin.Pair

import ru.cylatra.rolf.main.api.responses.data.Master
import ru.cylatra.rolf.main.api.responses.data.Slot
import ru.cylatra.rolf.service.request.ui.date.Day

/**
 * A null pair gives null master and slot but keeps the date.
 */
internal fun selectedMasterDate(masterAndSlot: Pair<Master, Slot>?, date: Day) = MasterDate(
    masterAndSlot?.first,
    date,
    masterAndSlot?.second
)
