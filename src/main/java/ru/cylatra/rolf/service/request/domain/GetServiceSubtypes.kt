/*
 * Fetches the service subtypes for one service type through MainApiV3 and returns them as a flow
 * of Resource.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.ServiceSubtype

class GetServiceSubtypes @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<ServiceSubtype>, GetServiceSubtypes.Params>() {

    override suspend fun run(
        params: Params
    ): Flow<Resource<List<ServiceSubtype>>> = when (params.serviceTypeId) {
        // A null service type id gives a single Resource.Error with the default Failure, so the
        // API is never called without an id.
        null -> flow { emit(Resource.Error(Failure.default())) }
        else -> execute { api.getServiceSubtypes(params.serviceTypeId).data }
    }

    class Params(val serviceTypeId: Int?)
}
