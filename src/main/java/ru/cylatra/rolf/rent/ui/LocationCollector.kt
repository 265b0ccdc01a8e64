/*
 * Unwraps a nullable Resource<Location> and emits its data; a null Resource and a Resource with
 * null data are both skipped without emitting.
 */
package ru.cylatra.rolf.rent.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location

class LocationCollector(
    private val collector: FlowCollector<Location>
) : FlowCollector<Resource<Location>?> {

    override suspend fun emit(value: Resource<Location>?) {
        val location = value?.data

        if (location != null) {
            collector.emit(location)
        }
    }
}
