/*
 * Forwards the used-car catalogue stream into a collector via mainCatalogCars with the flag true
 * and usedCarFilter, where the new-car path passes false.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.domain.repositories.MainCatalogCars
import ru.cylatra.rolf.main.domain.resources.MainCatalogCarsInfo

internal suspend fun MainViewModel.emitUsedCars(collector: FlowCollector<Resource<MainCatalogCarsInfo>>, event: Event<*>) {
    collector.emitAll(
        mainCatalogCars(MainCatalogCars.Params(true, usedCarFilter))
    )
}
