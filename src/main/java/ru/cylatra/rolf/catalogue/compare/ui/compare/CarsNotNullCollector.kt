/*
 * Passes each resource's car list downstream only when it is non-null; an empty list still goes
 * through, while null data is dropped.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class CarsNotNullCollector(private val downstream: FlowCollector<List<CatalogueCar>>) :
    FlowCollector<Resource<List<CatalogueCar>>> {
    override suspend fun emit(value: Resource<List<CatalogueCar>>) {
        // Copying the data into a local lets the compiler smart-cast it to a non-null list for the
        // emit below.
        val it = value.data
        if (it != null) {
            downstream.emit(it)
        }
    }
}
