package ru.cylatra.rolf.test_drive.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.BrandData

/**
 * A flow that emits the non-null data of each upstream [Resource].
 */
internal class MapNotNull1Flow(private val upstream: Flow<Resource<List<BrandData>>>) : Flow<List<BrandData>> {

    /**
     * A fresh collector wraps each collect call, so every collection re-collects upstream and
     * shares no state.
     */
    override suspend fun collect(collector: FlowCollector<List<BrandData>>) {
        upstream.collect(MapNotNull1Collector(collector))
    }
}
