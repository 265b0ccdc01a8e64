package ru.cylatra.rolf.dealer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location

/**
 * Passes on only the successful [Location] results of the upstream flow.
 * */
class SuccessLocationFilter(private val upstream: Flow<Resource<out Location>>): Flow<Resource<out Location>> {
    override suspend fun collect(collector: FlowCollector<Resource<out Location>>) {
        // Each collect starts a new upstream collection. The filtering is done by the wrapping
        // collector.
        upstream.collect(SuccessLocationFilterCollector(collector))
    }
}
