/*
 * Picks a car type from the New and Used options in the filter's selected set, then streams the
 * catalogue car count for that type and filter into the given collector.
 */
package ru.cylatra.rolf.catalogue.filter

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.cylatra.rolf.catalogue.compare.ui.compare.CarType
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarCounter
import ru.cylatra.rolf.main.domain.repositories.GetCatalogCarsCount

@ExperimentalCoroutinesApi
internal suspend fun CatalogFilterViewmodel.emitCarCount(collector: FlowCollector<Resource<CatalogueCarCounter?>>, filter: CatalogueCarFilter) {
    // Both New and Used, or neither of them, give CarType.All; for example, a selection holding
    // only Used gives CarType.Used.
    val type = when {
        filter.selectFilter.containsAll(listOf(New, Used)) -> CarType.All
        Used in filter.selectFilter -> CarType.Used
        New in filter.selectFilter -> CarType.New
        else -> CarType.All
    }

    val params = GetCatalogCarsCount.Params(type, filter)

    return collector.emitAll(getCatalogCarsCount(params))
}
