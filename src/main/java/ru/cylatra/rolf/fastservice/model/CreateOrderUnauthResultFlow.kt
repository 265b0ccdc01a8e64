/*
 * Passes only the Resource.Success values of a String resource flow to the collector and drops
 * every other Resource subtype.
 */
package ru.cylatra.rolf.fastservice.model

class CreateOrderUnauthResultFlow(
    private val source: kotlinx.coroutines.flow.Flow<ru.cylatra.rolf.core.data.Resource<String>>
) : kotlinx.coroutines.flow.Flow<ru.cylatra.rolf.core.data.Resource<String>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<ru.cylatra.rolf.core.data.Resource<String>>) {
        // The filtering collector is created inside each collect call, so every new collector runs
        // the cold source again.
        source.collect(CreateOrderUnauthSuccessCollector(collector))
    }
}
