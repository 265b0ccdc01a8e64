/*
 * Requests service time slots for a dealer center and date from MainApi, then passes them through
 * TimeSlotFilter. The filter keeps the request timestamp as state between setup and the mapping
 * step.
 */
package ru.cylatra.rolf.main.domain.use_cases

import io.reactivex.Single
import javax.inject.Inject
import ru.cylatra.rolf.core.domain.UseCase
import ru.cylatra.rolf.main.api.MainApi
import ru.cylatra.rolf.main.api.requests.ServiceTimeRequest
import ru.cylatra.rolf.main.api.responses.data.Master
import ru.cylatra.rolf.main.api.responses.data.Slot

class GetTimeSlots @Inject constructor(
    private val api: MainApi,
    private val timeSlotFilter: TimeSlotFilter
) : UseCase<List<Slot>, GetTimeSlots.Params>() {

    class Params(
        val dcId: Int,
        val timestamp: Long,
        val brandId: Int? = null,
        val serviceTypeId: Int? = null,
        val masters: List<Master>? = null
    )

    override fun buildUseCaseObservable(params: Params): Single<List<Slot>> {
        /**
         * Set before the Single is built so that apply, run later on the response, uses this
         * request's timestamp.
         */
        timeSlotFilter.setTimestamp(params.timestamp)
        // "any master" entries are not sent as concrete master ids
        val masters = params.masters
            ?.filterNot { it.isAnyMaster() }
            ?.map { it.id }

        /**
         * A null masters list is sent as a null mcId, while a list of only any-master entries
         * becomes an empty list. Missing data reaches apply as null slots.
         */
        return api.getServiceTime(
            params.dcId,
            ServiceTimeRequest(
                serviceDate = params.timestamp,
                brandId = params.brandId,
                serviceType = params.serviceTypeId,
                mcId = masters
            )
        ).map { it.data?.slots }
            .map { timeSlotFilter.apply(it) }
    }
}
