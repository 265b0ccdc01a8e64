/*
 * Reports a car as recently viewed by its id. The server's Boolean data comes back as the result.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3

class SendRecentCarRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Boolean?, SendRecentCarRepository.Params>() {

    class Params(val id: String?)

    override suspend fun run(params: Params): Flow<Resource<Boolean?>> = execute {
        /**
         * A null id returns null at once, and no request is sent.
         */
        val carId = params.id ?: return@execute null

        api.sendRecentCar(carId).data
    }
}
