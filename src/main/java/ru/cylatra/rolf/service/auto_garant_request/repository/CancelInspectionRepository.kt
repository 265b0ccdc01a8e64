/*
 * Cancels an inspection request through the API and emits the outcome as a Resource flow, with no
 * result conversion.
 */
package ru.cylatra.rolf.service.auto_garant_request.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.service.auto_garant_request.data.CancelInspectionRequest

class CancelInspectionRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<String, CancelInspectionRepository.Params>() {


    override suspend fun run(
        params: Params
    ): Flow<Resource<String>> =
        execute {
            // The request id and dc id are sent both inside the request body and as separate call
            // arguments; a null data field becomes an empty string.
            api.cancelInspectionRequest(
                params.requestId,
                CancelInspectionRequest(
                    params.requestId,
                    params.dcId
                ),
                params.dcId
            ).data ?: ""
        }

    data class Params(
        val requestId: Int,
        val dcId: Int
    )
}
