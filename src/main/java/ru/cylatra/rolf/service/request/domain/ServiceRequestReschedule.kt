/*
 * Reschedules a client's service entry by building a reschedule request from the entry, dealer,
 * optional service type and chosen master and date, then sending it through MainApiV3. The result
 * is true only when the response data equals true. Every request field comes from Params, with
 * fallbacks when the master or slot is missing.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.ServiceRequestRescheduleRequest
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.service.request.ui.MasterDate

class ServiceRequestReschedule @Inject constructor(private val api: MainApiV3) :
    Repository2.NoConverter<Boolean, ServiceRequestReschedule.Params>() {

    class Params(
        val userEntry: UserEntry,
        val serviceType: ServiceType?,
        val dealer: Dealer,
        val masterDate: MasterDate
    )

    override suspend fun run(params: Params): Flow<Resource<Boolean>> {
        return execute {
            // A missing master sends id 0 and a missing slot sends time "08:00". serviceTypeId is
            // null when either the selected type id or the entry type id parsed as Int equals 12.
            // Otherwise the selected type id wins, falling back to the parsed entry type. For
            // example, serviceType null with entryTypeId "5" gives 5, and entryTypeId "12" gives
            // null. A non-numeric entryTypeId parses to null.
            api.serviceRequestReschedule(
                ServiceRequestRescheduleRequest(
                    clientEntryId = params.userEntry.id,
                    dealerCenterId = params.dealer.internalDcId,
                    masterId = params.masterDate.master?.id ?: 0,
                    newServiceDateUnixTimestamp = params.masterDate.date.timestampSeconds(),
                    newServiceTime = params.masterDate.slot?.startTime ?: "08:00",
                    serviceTypeId = if (!(params.serviceType?.id == 12 ||
                                params.userEntry.entryTypeId?.toIntOrNull() == 12)
                    ) params.serviceType?.id ?: params.userEntry.entryTypeId?.toIntOrNull() else null
                )
            ).data == true
        }
    }
}
