package ru.cylatra.rolf.test_drive.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location

/**
 * A flow that emits the non-null data of each non-null upstream [Resource].
 */
internal class MapNotNull4Flow(private val upstream: Flow<Resource<Location>?>) : Flow<Location> {

    /**
     * Upstream may emit null resources, but this flow's element type is non-null Location.
     */
    override suspend fun collect(collector: FlowCollector<Location>) {
        upstream.collect(MapNotNull4Collector(collector))
    }
}
