/*
 * Fetches car rental prices from the API with no input; run ignores params, which may be null, and
 * passes the response's possibly null data field to execute as a Resource flow.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.model.CarRentalPrice

class GetCarRentalPrices @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<CarRentalPrice>?, Any?>() {
    override suspend fun run(
        params: Any?
    ): Flow<Resource<List<CarRentalPrice>?>> = execute {
        api.getCarRentalPrices().data
    }
}
