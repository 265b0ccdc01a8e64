/*
 * Forwards the new-car catalogue stream into a collector by calling mainCatalogCars with the flag
 * false and newCarFilter.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.domain.repositories.MainCatalogCars
import ru.cylatra.rolf.main.domain.resources.MainCatalogCarsInfo

/**
 * The event argument is not read; only newCarFilter, as it is at call time, shapes the request.
 */
internal suspend fun MainViewModel.emitNewCars(collector: FlowCollector<Resource<MainCatalogCarsInfo>>, event: Event<*>) {
    collector.emitAll(
        mainCatalogCars(MainCatalogCars.Params(false, newCarFilter))
    )
}
