/*
 * Exposes an untyped upstream flow as a dealer-list flow by collecting upstream through a
 * DealersNotNullCollector wrapping each downstream collector.
 */
package ru.cylatra.rolf.dealer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.Dealer

class DealersNotNullFlow(private val upstream: Flow<Any?>) : Flow<List<Dealer>> {
    override suspend fun collect(collector: FlowCollector<List<Dealer>>) {
        upstream.collect(DealersNotNullCollector(collector))
    }
}
