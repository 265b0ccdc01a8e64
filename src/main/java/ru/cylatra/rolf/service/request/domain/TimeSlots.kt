/*
 * Fetches a dealer's service slots from today to one month ahead and groups them by master. When
 * brand, service type or dealer is missing, run returns a default Error. Otherwise it drops past
 * slots, ranks the masters found in the rest, and maps each master to the sorted slots that master
 * can take.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.ServiceTimeRequest
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.Master
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.api.responses.data.Slot
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.model.Brand

class TimeSlots @Inject constructor(
    private val api: MainApiV3,
    private val dateUtils: DateUtils
) : Repository2.NoConverter<Slots, TimeSlots.Params>() {

    override suspend fun run(params: Params): Flow<Resource<Slots>> {
        return if (params.brand != null && params.serviceType != null && params.dealer != null) {
            execute {
                val today = LocalDate.now()
                val monthAhead = today.plusMonths(1)
                // Both bounds are midnight UTC of the local date, turned from milliseconds to
                // seconds by the division, so 86400000 ms becomes 86400.
                val startDate = today.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis / 1000
                val endDate = monthAhead.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis / 1000

                val request = ServiceTimeRequest(startDate, params.brand.id, params.serviceType.id, null,
                    endDate, params.entry?.mcId)

                val slots = api.getServiceSlots(params.dealer.internalDcId,
                    request)

                // Each raw slot is converted with the caller's master list before slots that
                // dateUtils reports as gone are removed; null data yields an empty list.
                val dataSlots = slots.data?.slots?.map { it.toSlot(params.masters) }
                    ?.filter { !dateUtils.isTimeSlotGone(it) }.orEmpty()

                // Masters are ordered by last rating, then by visit count, both highest first,
                // then by name; toSet keeps that order because it builds a LinkedHashSet.
                val masters = dataSlots
                    .asSequence()
                    .map { it.availableMc }
                    .flatten()
                    .distinct()
                    .sortedWith(
                        compareByDescending<Master> { it.lastRated }
                            .thenByDescending { it.visitsCount }
                            .thenBy { it.fullName })
                    .toSet()

                // Slots with no available master are dropped, since no key of the result map could
                // list them.
                val slotsList = dataSlots
                    .filter { it.availableMc.isNotEmpty() }
                    .sortedWith(compareBy<Slot>({ it.startTime }, { it.endTime }))

                // The keys keep the masters' ranking, and a slot offered by two masters appears in
                // both lists.
                Slots.Real(masters.associateWith { master ->
                    slotsList.filter { it.availableMc.contains(master) }
                })
            }
        } else {
            flowOf(Resource.Error(Failure.default()))
        }
    }

    class Params(
        val brand: Brand?,
        val serviceType: ServiceType?,
        val dealer: Dealer?,
        val masters: List<Master>,
        val entry: UserEntry?,
        val deeplink: Deeplink?
    )
}
