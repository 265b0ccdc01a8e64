package ru.cylatra.rolf.catalogue.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.main.api.responses.data.CatalogueCarDrive
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLookupModel

class NotNullDrivesFlow(
    private val flow: Flow<CatalogueCarLookupModel?>
) : Flow<List<CatalogueCarDrive>> {

    /**
     * Each collect re-collects the source and passes every upstream item through a
     * NotNullDrivesCollector.
     */
    override suspend fun collect(collector: FlowCollector<List<CatalogueCarDrive>>) {
        flow.collect(NotNullDrivesCollector(collector))
    }
}
