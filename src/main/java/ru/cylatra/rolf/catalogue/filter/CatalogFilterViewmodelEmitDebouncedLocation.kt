/*
 * Forwards the view model's location flow into the collector, keeping only its first two values
 * and debouncing them by 250 ms.
 */
package ru.cylatra.rolf.catalogue.filter

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.take
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.mvvm.Event

@ExperimentalCoroutinesApi
internal suspend fun CatalogFilterViewmodel.emitDebouncedLocation(collector: FlowCollector<Resource<Location>>, event: Event<Any>){
    // take(2) runs before debounce, so a second value arriving within 250 ms of the first replaces
    // it and only one value is emitted.
    collector.emitAll(location.take(2).debounce(250))
}
