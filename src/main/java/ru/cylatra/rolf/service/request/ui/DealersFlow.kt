/*
 * Turns a stream of Resource-wrapped dealer lists into plain lists by collecting the source
 * through a DealersFlowCollector that wraps the downstream collector.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Dealer

class DealersFlow(private val source: Flow<Resource<List<Dealer>>>) : Flow<List<Dealer>> {
    override suspend fun collect(collector: FlowCollector<List<Dealer>>) {
        source.collect(DealersFlowCollector(collector))
    }
}
