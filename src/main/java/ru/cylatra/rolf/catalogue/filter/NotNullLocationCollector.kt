/*
 * Unwraps Resource-wrapped locations for a downstream collector, emitting only those whose data is
 * present.
 */
package ru.cylatra.rolf.catalogue.filter

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location

class NotNullLocationCollector(
    private val collector: FlowCollector<Location>
) : FlowCollector<Resource<Location>> {

    override suspend fun emit(value: Resource<Location>) {
        // When data is null the value is skipped, so downstream may receive nothing at all.
        value.data?.let { collector.emit(value = it) }
    }
}
