package ru.cylatra.rolf.test_drive.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Slot

/**
 * A flow that emits the non-null data of each upstream [Resource].
 */
internal class MapNotNull2Flow(private val upstream: Flow<Resource<List<Slot>>>) : Flow<List<Slot>> {

    override suspend fun collect(collector: FlowCollector<List<Slot>>) {
        // Each downstream collector is wrapped separately, so upstream runs once per collection of
        // this flow.
        upstream.collect(MapNotNull2Collector(collector))
    }
}
