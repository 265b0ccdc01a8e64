/*
 * Turns a stream of dealer resources into a stream of sorted dealer lists, starting a new upstream
 * collection on every collect.
 */
package ru.cylatra.rolf.help_on_road.ui.sos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Dealer

class SortedDealersFlow(
    private val upstream: Flow<Resource<List<Dealer>>>
) : Flow<List<Dealer>> {

    /**
     * Wraps the downstream collector in a sorting collector and finishes when the upstream
     * finishes.
     */
    override suspend fun collect(collector: FlowCollector<List<Dealer>>) {
        val nativeCollector = SortedDealersCollector<List<Dealer>>(collector)
        return upstream.collect(nativeCollector)
    }
}
