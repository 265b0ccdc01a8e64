package ru.cylatra.rolf.notification.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.Resource

// Unwraps the data of each resource and passes it downstream as is.
class SearchFilterDataCollector<T>(
    private val collector: FlowCollector<CatalogueCarFilter?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Upstream must emit Resource instances, or this cast throws; null data passes through.
        collector.emit((value as Resource<CatalogueCarFilter?>).data)
    }
}
