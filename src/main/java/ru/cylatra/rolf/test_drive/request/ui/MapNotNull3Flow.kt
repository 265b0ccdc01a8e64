package ru.cylatra.rolf.test_drive.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Model

/**
 * A flow that emits the non-null data of each upstream [Resource].
 */
internal class MapNotNull3Flow(private val upstream: Flow<Resource<List<Model>>>) : Flow<List<Model>> {

    override suspend fun collect(collector: FlowCollector<List<Model>>) {
        // Each collect starts upstream anew; this wrapper adds no buffering or conflation of
        // values.
        upstream.collect(MapNotNull3Collector(collector))
    }
}
