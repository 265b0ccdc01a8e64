/*
 * Exposes the filter held by a resource stream and emits each resource's data, which may be null,
 * in upstream order.
 */
package ru.cylatra.rolf.notification.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter

class SearchFilterDataFlow(
    private val upstream: Flow<Any?>,
) : Flow<CatalogueCarFilter?> {
    override suspend fun collect(collector: FlowCollector<CatalogueCarFilter?>) {
        // Each upstream value is cast to a resource inside the collector, and a value of another
        // type ends collection with a ClassCastException.
        upstream.collect(SearchFilterDataCollector(collector))
    }
}
