/*
 * Exposes the list of promo events as a flow from its resource under the DbFirstUpdate cache
 * strategy, passing the response type through unconverted.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.CacheStrategy
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.PromoEventResponse
import ru.cylatra.rolf.main.domain.resources.PromoEventsResource

class GetPromoEventsRepository @Inject constructor(
    private val resource: PromoEventsResource
) : Repository2.NoConverter<List<PromoEventResponse>, Unit>() {

    /**
     * The Unit parameter carries nothing, so every call gets the same strategy.
     */
    override suspend fun run(
        param: Unit
    ): Flow<Resource<List<PromoEventResponse>>> {
        return resource.asFlow(CacheStrategy.DbFirstUpdate)
    }
}
