/*
 * Sends a ready-made roadside assistance card request to MainApiV3 without changing it. It emits
 * only the response's data field, which may be null, wrapped in a Resource by execute.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.CreateRoadsideAssistanceCardRequest
import ru.cylatra.rolf.main.api.responses.data.CreateRoadsideAssistanceCardResponse

class CreateRoadsideAssistanceCard @Inject constructor(
        private val api: MainApiV3
) : Repository2.NoConverter<CreateRoadsideAssistanceCardResponse?, CreateRoadsideAssistanceCard.Params>() {

    /**
     * As a data class, two Params are equal when their wrapped requests are equal.
     */
    data class Params(val request: CreateRoadsideAssistanceCardRequest)

    override suspend fun run(params: Params): Flow<Resource<CreateRoadsideAssistanceCardResponse?>> {
        return execute { api.createRoadsideAssistanceCard(params.request).data }
    }
}
