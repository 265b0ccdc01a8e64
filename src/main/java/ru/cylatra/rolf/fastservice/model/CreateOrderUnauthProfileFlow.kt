/*
 * Wraps a Profile flow so that each collect call subscribes to the source anew and routes its
 * values through CreateOrderUnauthProfileCollector.
 */
package ru.cylatra.rolf.fastservice.model

class CreateOrderUnauthProfileFlow(
    private val source: kotlinx.coroutines.flow.Flow<ru.cylatra.rolf.authorization.model.Profile>
) : kotlinx.coroutines.flow.Flow<ru.cylatra.rolf.authorization.model.Profile> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<ru.cylatra.rolf.authorization.model.Profile>) {
        source.collect(CreateOrderUnauthProfileCollector(collector))
    }
}
