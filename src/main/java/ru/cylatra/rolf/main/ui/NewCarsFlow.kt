package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.domain.repositories.MainCatalogCars

/**
 * Passes false with newCarFilter; the used-cars variant passes true with usedCarFilter.
 */
internal suspend fun MainViewModel.emitNewCars(collector: FlowCollector<List<MainCarCard>?>, event: Event) {
    collector.emitAll(
        mainCatalogCars(MainCatalogCars.Params(false, newCarFilter))
    )
}
