/*
 * Supplies a location to the collector: either one success holding the default location, or
 * everything the view model's current-location source emits.
 */
package ru.cylatra.rolf.catalogue.filter

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location

@ExperimentalCoroutinesApi
internal suspend fun CatalogFilterViewmodel.emitLocation(collector: FlowCollector<Resource<Location>>, useCurrent: Boolean){
    // The default branch ends after that single value.
    if (!useCurrent){ collector.emitAll(flowOf(Resource.Success(Location.DEFAULT_LOCATION))) }
    else { collector.emitAll(currentLocation(Unit)) }
}
