/*
 * Converts a flow of counter resources into a flow of counters by collecting upstream through
 * CounterNotNullCollector; every collect call starts a fresh upstream collection.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarCounter

class CounterNotNullFlow(
    private val upstream: Flow<Resource<CatalogueCarCounter>>
) : Flow<CatalogueCarCounter> {
    override suspend fun collect(collector: FlowCollector<CatalogueCarCounter>) {
        upstream.collect(CounterNotNullCollector(collector))
    }
}
