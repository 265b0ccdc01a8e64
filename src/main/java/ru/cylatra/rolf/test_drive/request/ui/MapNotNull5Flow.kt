package ru.cylatra.rolf.test_drive.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Dealer

/**
 * A flow that emits the non-null data of each upstream [Resource].
 */
internal class MapNotNull5Flow(private val upstream: Flow<Resource<List<Dealer>>>) : Flow<List<Dealer>> {

    override suspend fun collect(collector: FlowCollector<List<Dealer>>) {
        // Each collection builds a new collector around its downstream, so concurrent collections
        // never share one.
        upstream.collect(MapNotNull5Collector(collector))
    }
}
