/*
 * Adapts a Location collector to receive nullable Resource emissions, forwarding only the data
 * that is present.
 */
package ru.cylatra.rolf.test_drive.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location

internal class MapNotNull4Collector(private val downstream: FlowCollector<Location>) : FlowCollector<Resource<Location>?> {

    override suspend fun emit(value: Resource<Location>?) {
        // A null Resource and a Resource with null data both emit nothing.
        value?.data?.let { downstream.emit(it) }
    }
}
