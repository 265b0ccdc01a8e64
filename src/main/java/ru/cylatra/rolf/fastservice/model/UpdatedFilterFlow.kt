/*
 * Wraps a filter flow so each emitted filter reaches the collector as the result of its update
 * call.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter

class UpdatedFilterFlow(private val source: Flow<CatalogueCarFilter>) :
    Flow<CatalogueCarFilter> {

    override suspend fun collect(collector: FlowCollector<CatalogueCarFilter>) {
        source.collect(UpdatedFilterCollector(collector))
    }
}
