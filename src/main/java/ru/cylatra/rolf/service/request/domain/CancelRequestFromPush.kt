/*
 * Cancels a service entry from separate, nullable ids rather than a UserEntry. run packs the entry
 * id, dealer-centre id, reason id and optional comment into a cancel request. The outcome comes
 * back through execute as a Flow of Resource.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.ServiceCancelRequest
import ru.cylatra.rolf.main.api.responses.data.CancelReason

class CancelRequestFromPush @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Boolean, CancelRequestFromPush.Params>() {
    
    override suspend fun run(params: Params): Flow<Resource<Boolean>> {
        return execute {
            val request = params.run {
                ServiceCancelRequest(clientEntryId, dealerCenterId, reason.id, comment)
            }
            // A null or false data field is reported as false, not as an error.
            api.serviceCancel(request).data == true
        }
    }
    
    class Params(
        val clientEntryId: Long?,
        val dealerCenterId: Int?,
        val reason: CancelReason,
        val comment: String? = null
    )
}
