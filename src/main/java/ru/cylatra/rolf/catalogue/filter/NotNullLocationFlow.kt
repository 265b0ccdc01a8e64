/*
 * Presents a Flow of Resource-wrapped locations as a Flow of bare locations, skipping entries with
 * null data.
 */
package ru.cylatra.rolf.catalogue.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location

class NotNullLocationFlow(
    private val flow: Flow<Resource<Location>>
) : Flow<Location> {

    override suspend fun collect(collector: FlowCollector<Location>) {
        // Collection is cold: each call here collects the wrapped source again from its start.
        flow.collect(NotNullLocationCollector(collector))
    }
}
