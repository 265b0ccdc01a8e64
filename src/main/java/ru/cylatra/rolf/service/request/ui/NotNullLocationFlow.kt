/*
 * Turns a flow of optional location resources into locations: NullableResourceDataCollector drops
 * null resources and resources with null data, forwarding only present locations.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location

public class NotNullLocationFlow(private val upstream: Flow<Resource<Location?>?>) :
    Flow<Location> {
    override suspend fun collect(collector: FlowCollector<Location>) {
        upstream.collect(NullableResourceDataCollector<Location>(collector))
    }
}
