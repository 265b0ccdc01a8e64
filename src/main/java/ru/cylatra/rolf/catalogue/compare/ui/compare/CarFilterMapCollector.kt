/*
 * Maps each car filter resource to its data, so downstream receives null for resources without
 * data instead of having those resources filtered out.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.Resource

/** Forwards the data of every resource, including null. */
class CarFilterMapCollector(private val downstream: FlowCollector<CatalogueCarFilter?>) :
    FlowCollector<Resource<CatalogueCarFilter>> {
    /**
     * The single-expression body returns the Unit produced by the downstream emit and suspends
     * until that collector has processed the value.
     */
    override suspend fun emit(value: Resource<CatalogueCarFilter>) = downstream.emit(value.data)
}
