/*
 * Exposes an upstream location resource flow with every non-success resource filtered out.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location

class LocationSuccessFlow(
    private val upstream: Flow<Resource<out Location>>
): Flow<Resource<out Location>> {
    override suspend fun collect(collector: FlowCollector<Resource<out Location>>) {
        // Each collect wraps the given collector in a new LocationSuccessCollector and collects
        // upstream through it.
        upstream.collect(LocationSuccessCollector(collector))
    }
}
