/*
 * Sends a purchase request for one tire, identified by its `uid`, and reports the outcome as a
 * `Boolean` inside a `Flow` of `Resource`.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.Tire

class BuyPartsRepository @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<Boolean, BuyPartsRepository.Params>() {

    override suspend fun run(params: Params): Flow<Resource<Boolean>> = execute {
        // Only an explicit `true` counts as success; null `data` and `false` both give `false`.
        api.sendTiresRequest(params.tire.uid).data == true
    }

    class Params(val tire: Tire)
}
