/*
 * Fetches the test-drive time slots a dealer offers on one day and returns them as a flow of
 * resources. Params carries the brand, dealer and day; run checks the dealer's internal id, then
 * hands the API call to execute.
 */
package ru.cylatra.rolf.test_drive.request.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.Slot
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.service.request.ui.date.Day

class TestDriveTimeSlots @Inject constructor(
    private val api: MainApiV3,
    private val dateUtils: DateUtils
) : Repository2.NoConverter<List<Slot>, TestDriveTimeSlots.Params>() {
    /**
     * Brand and dealer may be null; the day is always required.
     */
    class Params(
        val brand: Brand?,
        val dealer: Dealer?,
        val day: Day
    )

    override suspend fun run(params: Params): Flow<Resource<List<Slot>>> {
        /**
         * The safe call sends both a null dealer and a null id down this branch, with no API call
         * made.
         */
        if (params.dealer?.internalDcId == null) {
            // A one-item flow that carries the default failure.
            return flowOf(Resource.Error(Failure.default()))
        }
        /**
         * If the response has no data or no slots, the result is an empty list, not an error.
         */
        return execute {
            // Stamp each slot with the chosen day, drop the ones already past, then order by time
            api.getTestDriveTime(
                params.dealer.internalDcId,
                params.day.timestampSeconds(),
                params.brand?.id
            ).data?.slots?.map {
                // Each slot gets a new copy that carries the requested day's date. Equal start
                // times are then ordered by end time, so 10:00–11:00 comes before 10:00–12:00.
                it.copy(date = params.day.date)
            }?.filter { !dateUtils.isTimeSlotGone(it) }?.sortedWith(
                compareBy({ it.startTime }, { it.endTime })
            ) ?: emptyList()
        }
    }
}
