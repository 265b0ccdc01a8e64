/*
 * Forwards the counter held by each count resource to the downstream collector and skips resources
 * whose data is null, so those produce no emission at all.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarCounter

class CounterNotNullCollector(private val downstream: FlowCollector<CatalogueCarCounter>) :
    FlowCollector<Resource<CatalogueCarCounter>> {
    override suspend fun emit(value: Resource<CatalogueCarCounter>) {
        val it = value.data
        if (it != null) {
            downstream.emit(it)
        }
    }
}
