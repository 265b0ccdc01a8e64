/*
 * Sends a reschedule request whose fields the caller has already resolved, passing them through
 * unchanged except for the service type id. Like ServiceRequestReschedule, it yields true only
 * when the response data equals true.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.ServiceRequestRescheduleRequest

class ServiceRequestRescheduleNew @Inject constructor(private val api: MainApiV3) :
    Repository2.NoConverter<Boolean, ServiceRequestRescheduleNew.Params>() {

    class Params(
        val clientEntryId: Long,
        val dealerCenterId: Int,
        val masterId: Int,
        val newServiceDateUnixTimestamp: Long,
        val newServiceTime: String,
        val serviceTypeId: Int?
    )

    override suspend fun run(params: Params): Flow<Resource<Boolean>> {
        return execute {
            // A serviceTypeId of 12 becomes null and a null one stays null, while any other id
            // passes through, so 7 stays 7. A null or false data field both give false.
            api.serviceRequestReschedule(
                ServiceRequestRescheduleRequest(
                    clientEntryId = params.clientEntryId,
                    dealerCenterId = params.dealerCenterId,
                    masterId = params.masterId,
                    newServiceDateUnixTimestamp = params.newServiceDateUnixTimestamp,
                    newServiceTime = params.newServiceTime,
                    serviceTypeId = if (params.serviceTypeId == 12) null else params.serviceTypeId
                )
            ).data == true
        }
    }
}
