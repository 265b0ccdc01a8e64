/*
 * Fetches the list of car-back plan times from the API and turns a missing payload into an empty
 * list. The params argument is never read.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.CarBackPlanTime

class ServiceCarBackPlanTime @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<CarBackPlanTime>, Any?>() {

    override suspend fun run(params: Any?): Flow<Resource<List<CarBackPlanTime>>> {
        return execute {
            val data = api.getServiceCarBackPlanTime()
            data.data ?: emptyList()
        }
    }
}
