/*
 * Fetches test-drive time slots for one rental car and day from MainApiV3 and emits them as a
 * Resource flow through the execute helper. Missing data or slots give an empty list rather than
 * an error.
 */
package ru.cylatra.rolf.main.domain.use_cases

import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.RentCar
import ru.cylatra.rolf.main.api.responses.data.Slot
import ru.cylatra.rolf.service.request.ui.date.Day
import javax.inject.Inject

class GetRentTimeSlots @Inject constructor(
    private val api: MainApiV3,
    private val dateUtils: DateUtils
) : Repository2.NoConverter<List<Slot>, GetRentTimeSlots.Params>() {

    class Params(
        val car: RentCar,
        val day: Day
    )

    override suspend fun run(params: Params): Flow<Resource<List<Slot>>> = execute {
        /**
         * Slots get the requested day's date before isTimeSlotGone runs, so that check receives
         * dated slots. Survivors are sorted by start time, then end time: 10:00–11:00 comes before
         * 10:00–12:00.
         */
        api.getTestDriveTime(params.car.dcId, params.day.timestampSeconds(), params.car.brandId)
            .data
            ?.slots
            ?.map { it.copy(date = params.day.date) }
            ?.filterNot { dateUtils.isTimeSlotGone(it) }
            ?.sortedWith(compareBy(Slot::startTime, Slot::endTime))
            .orEmpty()
    }
}
