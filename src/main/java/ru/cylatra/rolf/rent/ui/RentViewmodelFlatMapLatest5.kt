/*
 * Requests time slots for the given params, passing the view model's minutesDiff as a bound
 * function reference.
 */
package ru.cylatra.rolf.rent.ui

import ru.cylatra.rolf.main.domain.use_cases.GetRentTimeSlots

private suspend fun RentViewmodel.flatMapLatestTimeSlots(it: GetRentTimeSlots.Params) =
    getTimeSlots(it, this::minutesDiff)
