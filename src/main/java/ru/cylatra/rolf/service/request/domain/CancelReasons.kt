/*
 * Loads service cancellation reasons and returns them in a fixed order keyed by reason id.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.CancelReason

class CancelReasons @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<List<CancelReason>, Any?>() {

    override suspend fun run(params: Any?): Flow<Resource<List<CancelReason>>> = execute {
        val response = api.getServiceCancelReasons()
        (response.data ?: listOf())
            .map {
                // Ids 344, 443 and 422 get orders 1, 2 and 3. Every other id gets 0, so those
                // reasons sort first, and the stable sortedBy keeps them in server order.
                val order = when (it.id) {
                    443 -> 2
                    422 -> 3
                    344 -> 1
                    else -> 0
                }
                it.copy(order = order)
            }
            .sortedBy { it.order }
    }

}
