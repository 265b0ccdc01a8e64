/*
 * Pairs a chosen time slot with its day into the viewmodel's DayTimeDate, whose constructor takes
 * the day first.
 */
package ru.cylatra.rolf.test_drive.request.ui

import ru.cylatra.rolf.main.api.responses.data.Slot
import ru.cylatra.rolf.service.request.ui.date.Day

internal class SelectedDateAndTimeMapper {
    suspend operator fun invoke(
        item: Slot,
        day: Day
    ): TestDriveRequestViewmodel.DayTimeDate = TestDriveRequestViewmodel.DayTimeDate(day, item)

}
