/*
 * Turns a flow of car-list resources into a flow of plain lists by routing every upstream value
 * through CarsNotNullCollector each time it is collected.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class CarsNotNullFlow(private val upstream: Flow<Resource<List<CatalogueCar>>>) :
    Flow<List<CatalogueCar>> {
    override suspend fun collect(collector: FlowCollector<List<CatalogueCar>>) {
        upstream.collect(CarsNotNullCollector(collector))
    }
}
