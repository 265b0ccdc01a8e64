/*
 * Wraps the day and the receiving slot into a TestDriveRequestViewmodel.DayTimeDate, passing the
 * day first.
 */
package ru.cylatra.rolf.rent.ui

import ru.cylatra.rolf.main.api.responses.data.Slot
import ru.cylatra.rolf.service.request.ui.date.Day
import ru.cylatra.rolf.test_drive.request.ui.TestDriveRequestViewmodel

suspend fun Slot.dayTimeDateOf(day: Day) =
    TestDriveRequestViewmodel.DayTimeDate(
        day, this
    )
