/*
 * Loads the technical parameters of one configuration from the main API and hands them back as a
 * flow of Resource, with an empty list when the response has no data.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.TechParam

class TechParams @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<TechParam>, TechParams.Params>() {

    override suspend fun run(params: Params): Flow<Resource<List<TechParam>>> {
        // A null configuration id never reaches the API; the caller gets a single default Error
        // flow instead.
        val configurationId = params.configurationId ?: return flowOf(Resource.Error(Failure.default()))
        return execute {
            api.techParams(configurationId).data.orEmpty()
        }
    }

    class Params(val configurationId: Int?)
}
