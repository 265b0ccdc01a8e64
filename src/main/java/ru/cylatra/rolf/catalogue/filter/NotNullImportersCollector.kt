/*
 * Forwards the importerPrograms list of each nullable lookup model to a downstream collector of
 * importer lists.
 */
package ru.cylatra.rolf.catalogue.filter

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.main.api.responses.data.CatalogueCarImporter
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLookupModel

class NotNullImportersCollector(
    private val collector: FlowCollector<List<CatalogueCarImporter>>
) : FlowCollector<CatalogueCarLookupModel?> {

    override suspend fun emit(value: CatalogueCarLookupModel?) {
        // A null model or null importerPrograms produces no emission, while an empty list passes
        // through unchanged.
        value?.importerPrograms?.let { collector.emit(value = it) }
    }
}
