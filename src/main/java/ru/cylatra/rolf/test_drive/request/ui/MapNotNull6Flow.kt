package ru.cylatra.rolf.test_drive.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Dealer

/**
 * A flow that emits the non-null data of each upstream [Resource].
 */
internal class MapNotNull6Flow(private val upstream: Flow<Resource<List<Dealer>>>) : Flow<List<Dealer>> {

    override suspend fun collect(collector: FlowCollector<List<Dealer>>) {
        // Cancellation and exceptions from downstream propagate through upstream.collect, since
        // nothing here catches them.
        upstream.collect(MapNotNull6Collector(collector))
    }
}
