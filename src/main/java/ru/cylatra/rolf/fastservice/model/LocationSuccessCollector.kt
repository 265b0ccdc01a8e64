/*
 * Forwards location resources to a wrapped collector, keeping only Resource.Success values.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location

class LocationSuccessCollector(
    private val downstream: FlowCollector<Resource<out Location>>
): FlowCollector<Resource<out Location>> {
    override suspend fun emit(value: Resource<out Location>) {
        // Other Resource subtypes are discarded without emitting anything downstream.
        if (value is Resource.Success) {
            downstream.emit(value)
        }
    }
}
