/*
 * Converts a rent car filter into a request and emits, through execute, the count data returned by
 * the rent cars count endpoint.
 */
package ru.cylatra.rolf.main.domain.repositories

import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.RentCarCount
import ru.cylatra.rolf.rent.ui.filter.RentCarFilter
import javax.inject.Inject

class RentCarsCount @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<RentCarCount?, RentCarsCount.Params?>() {
    override suspend fun run(params: Params?): Flow<Resource<RentCarCount?>> =
        execute {
            // Params is required; a null value throws before any request is made.
            api.getRentCarsCount(params!!.filter.toRentCarRequest()).data
        }

    class Params(val filter: RentCarFilter)
}
