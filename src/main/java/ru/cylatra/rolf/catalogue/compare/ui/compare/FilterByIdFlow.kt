/*
 * Forwards every value from the view model's filter-by-id repository, called with the given
 * filter, into the caller's collector, suspending until that repository flow completes.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.main.domain.repositories.GetFilterByIdRepository

private suspend fun filterByIdFlow(viewModel: NewCatalogCarsViewModel,
                                   collector: FlowCollector<Any?>,
                                   filter: CatalogueCarFilter?) {

    collector.emitAll(viewModel.getFilterByIdRepository.invoke(GetFilterByIdRepository.Params(filter)))
}
