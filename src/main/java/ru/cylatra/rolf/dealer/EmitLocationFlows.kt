/*
 * Feeds a collector either the view model's current location stream or, without permission, a
 * single null value.
 */
package ru.cylatra.rolf.dealer

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location

/**
 * Listen [Location] changing only if [hasLocationPermission] is `true`, emit `null` otherwise. */
internal suspend fun emitLocationFlows(viewModel: DealerViewmodel, collector: FlowCollector<Resource<out Location?>?>, hasLocationPermission: Boolean) {
    val flow = when {
        hasLocationPermission -> viewModel.currentLocation.invoke(Unit)
        else -> flowOf(null)
    }
    // emitAll suspends until the chosen flow completes, so with permission this call lasts as long
    // as the location stream.
    collector.emitAll(flow)
}
