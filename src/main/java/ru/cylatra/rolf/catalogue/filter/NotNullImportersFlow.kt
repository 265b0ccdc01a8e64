/*
 * Presents a Flow of nullable lookup models as a Flow of importer lists, filtering nulls through
 * NotNullImportersCollector.
 */
package ru.cylatra.rolf.catalogue.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.main.api.responses.data.CatalogueCarImporter
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLookupModel

class NotNullImportersFlow(
    private val flow: Flow<CatalogueCarLookupModel?>
) : Flow<List<CatalogueCarImporter>> {

    override suspend fun collect(collector: FlowCollector<List<CatalogueCarImporter>>) {
        // Every collect re-runs the source flow, and each upstream item is handed to a new
        // NotNullImportersCollector.
        flow.collect(NotNullImportersCollector(collector))
    }
}
