/*
 * Loads the buy-car periods from the v3 API through `execute` and emits them as a `Flow` of
 * `Resource`; it needs no parameters.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.BuyCarPeriod

class BuyCarPeriods @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<List<BuyCarPeriod>, Any?>() {

    override suspend fun run(params: Any?): Flow<Resource<List<BuyCarPeriod>>> = execute {
        // A missing `data` field gives an empty list, so the result stays non-null.
        api.buyCarPeriods().data ?: listOf()
    }
}
