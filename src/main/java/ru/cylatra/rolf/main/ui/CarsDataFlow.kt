/*
 * Turns a flow of nullable car-list resources into a flow of car lists, collecting the upstream
 * through a new CarsDataCollector each time.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

class CarsDataFlow(
    private val upstream: Flow<Resource<List<Car>>?>
) : Flow<List<Car>> {
    override suspend fun collect(collector: FlowCollector<List<Car>>) {
        upstream.collect(CarsDataCollector(collector))
    }
}
