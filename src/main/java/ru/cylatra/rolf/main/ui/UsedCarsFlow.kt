package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.domain.repositories.MainCatalogCars

/**
 * Same as the new-cars flow, but with true and usedCarFilter.
 */
internal suspend fun MainViewModel.emitUsedCars(collector: FlowCollector<List<MainCarCard>?>, event: Event) {
    collector.emitAll(
        mainCatalogCars(MainCatalogCars.Params(true, usedCarFilter))
    )
}
