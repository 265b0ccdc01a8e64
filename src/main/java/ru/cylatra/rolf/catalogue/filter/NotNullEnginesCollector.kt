/*
 * Takes the engines list from each nullable lookup model and passes it to the downstream
 * collector.
 */
package ru.cylatra.rolf.catalogue.filter

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.main.api.responses.data.CatalogueCarEngine
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLookupModel

class NotNullEnginesCollector(
    private val collector: FlowCollector<List<CatalogueCarEngine>>
) : FlowCollector<CatalogueCarLookupModel?> {

    override suspend fun emit(value: CatalogueCarLookupModel?) {
        // A null model or a null engines list emits nothing, but an empty list is still forwarded
        // because only null is filtered.
        value?.engines?.let { collector.emit(value = it) }
    }
}
