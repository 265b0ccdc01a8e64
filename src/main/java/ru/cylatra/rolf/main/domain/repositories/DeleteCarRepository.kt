/*
 * Deletes a car by its id through the API and returns the response's nullable data flag, without
 * touching any local store.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.DeleteCarRequest

class DeleteCarRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Boolean?, DeleteCarRepository.Params>() {

    override suspend fun run(params: Params): Flow<Resource<Boolean?>> {
        return execute {
            // The id is wrapped in a request body, and a null data field stays null rather than
            // becoming false.
            api.deleteCar(DeleteCarRequest(params.carId)).data
        }
    }

    class Params(
        val carId: Int
    )
}
