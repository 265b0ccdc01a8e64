/*
 * Fetches a part description (as a Tire) for an id and emits it as a flow of Resource states.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.Tire

class GetPartDescriptionRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Tire?, GetPartDescriptionRepository.Params>() {

    override suspend fun run(
        params: Params
    ): Flow<Resource<Tire?>> {
        // Passes the API call to execute, which yields the response data, possibly null.
        return execute {
            api.getPartsDescription(params.id).data
        }
    }

    /**
     * The id may be null and is sent to the API unchanged.
     */
    class Params(
        val id: Int?
    )
}
