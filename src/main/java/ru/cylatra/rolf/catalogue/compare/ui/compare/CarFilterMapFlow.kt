/*
 * Exposes an upstream stream of car filter resources as a flow of nullable filters through
 * CarFilterMapCollector; unlike the not-null flows here, null data passes through.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.Resource

class CarFilterMapFlow(private val upstream: Flow<Resource<CatalogueCarFilter>>) :
    Flow<CatalogueCarFilter?> {
    override suspend fun collect(collector: FlowCollector<CatalogueCarFilter?>) {
        // Nothing is cached, so each collect call starts a fresh upstream collection.
        upstream.collect(CarFilterMapCollector(collector))
    }
}
