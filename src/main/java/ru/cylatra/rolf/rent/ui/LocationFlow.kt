/*
 * Turns a flow of nullable Resource<Location> into a flow of Location by collecting the upstream
 * through a LocationCollector on every collect call.
 */
package ru.cylatra.rolf.rent.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location

class LocationFlow(
    private val flow: Flow<Resource<Location>?>
) : Flow<Location> {

    override suspend fun collect(collector: FlowCollector<Location>) {
        flow.collect(
            LocationCollector(collector)
        )
    }
}
