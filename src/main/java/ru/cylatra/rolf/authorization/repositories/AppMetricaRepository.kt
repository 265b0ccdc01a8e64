/*
 * Registers an AppMetrica profile id with the main API and passes the response body back as a
 * Resource flow built by the inherited execute helper.
 */
package ru.cylatra.rolf.authorization.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.AppMetricaResponse

class AppMetricaRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<
        AppMetricaResponse?,
        AppMetricaRepository.Params
        >() {

    data class Params(val appMetricaProfileId: String)

    override suspend fun run(params: Params): Flow<Resource<AppMetricaResponse?>> {
        /**
         * Only the response's data field is kept, and its declared type lets it be null.
         */
        return execute { api.putProfileAppMetrica(params.appMetricaProfileId).data }
    }
}
