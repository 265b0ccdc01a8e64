/*
 * Cancels a user's service entry through the API. run builds a cancel request from the entry's id
 * and dealer-centre id, the chosen reason's id and an optional comment. The call runs inside
 * execute, whose result is returned as a Flow of Resource.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.ServiceCancelRequest
import ru.cylatra.rolf.main.api.responses.data.CancelReason
import ru.cylatra.rolf.main.api.responses.data.UserEntry

class CancelRequest @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Boolean, CancelRequest.Params>() {

    override suspend fun run(params: Params): Flow<Resource<Boolean>> {
        return execute {
            val request = params.run {
                ServiceCancelRequest(entry.id, entry.dealerCenterId, reason.id, comment)
            }
            // Only a data value of exactly true counts as success; null or false yields false.
            api.serviceCancel(request).data == true
        }
    }

    class Params(
        val entry: UserEntry,
        val reason: CancelReason,
        val comment: String? = null
    )
}
