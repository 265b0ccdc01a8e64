/*
 * Presents a Flow of nullable lookup models as a Flow of engine lists, skipping null values
 * through NotNullEnginesCollector.
 */
package ru.cylatra.rolf.catalogue.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.main.api.responses.data.CatalogueCarEngine
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLookupModel

class NotNullEnginesFlow(
    private val flow: Flow<CatalogueCarLookupModel?>
) : Flow<List<CatalogueCarEngine>> {

    override suspend fun collect(collector: FlowCollector<List<CatalogueCarEngine>>) {
        // The source is re-collected on every call, and its exceptions and cancellation propagate
        // unchanged because nothing here catches them.
        flow.collect(NotNullEnginesCollector(collector))
    }
}
