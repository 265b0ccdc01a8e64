/*
 * Pipes the view model's paged catalogue cars for the given params into a caller's flow collector.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.cylatra.rolf.catalogue.cars.ui.list2.paging.CatalogCarsPagingRepository
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

internal suspend fun NewCatalogCarsViewModel.collectCatalogCars(
    flowCollector: FlowCollector<PagingData<CatalogueCar>>,
    params: CatalogCarsPagingRepository.Params,
) {
    // emitAll forwards every page from the repository flow and suspends until that flow completes.
    flowCollector.emitAll(catalogCarsPagingRepository(params))
}
