/*
 * Wraps a rental car and a chosen day into GetRentTimeSlots.Params. It holds no state and does
 * nothing more.
 */
package ru.cylatra.rolf.rent.ui

import ru.cylatra.rolf.main.api.responses.data.RentCar
import ru.cylatra.rolf.main.domain.use_cases.GetRentTimeSlots
import ru.cylatra.rolf.service.request.ui.date.Day

internal class RentTimeSlotsParamsLambda {
    suspend operator fun invoke(car: RentCar, day: Day) =
        GetRentTimeSlots.Params(car, day)
}
