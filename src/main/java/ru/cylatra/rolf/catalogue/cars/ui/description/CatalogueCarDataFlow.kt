/*
 * Exposes a flow of CatalogueCar resources as a flow of cars, dropping any resource whose data is
 * null.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class CatalogueCarDataFlow(private val flow: Flow<Resource<CatalogueCar>>) : Flow<CatalogueCar> {
    override suspend fun collect(collector: FlowCollector<CatalogueCar>) {
        // Returns once the source flow completes; each call collects the source again.
        return flow.collect(CatalogueCarDataCollector(collector))
    }
}
