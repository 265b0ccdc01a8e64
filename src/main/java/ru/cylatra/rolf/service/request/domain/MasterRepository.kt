/*
 * Loads one Master by its mcId through MainApiV3, leaving the call and the Resource wrapping to
 * execute from Repository2.NoConverter.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.Master

class MasterRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Master, MasterRepository.Params>() {

    override suspend fun run(
        params: Params
    ): Flow<Resource<Master>> = execute {
        // The data field of the response is returned as it is, with no conversion.
        api.getMaster(params.mcId).data
    }

    class Params(val mcId: Int)
}
