/*
 * Exposes a Resource<Car> flow as a plain Car flow; each collection collects the source through a
 * new CarCollector.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

class CarFlow(
    private val source: Flow<Resource<Car>>
) : Flow<Car> {
    override suspend fun collect(collector: FlowCollector<Car>) {
        source.collect(CarCollector(collector))
    }
}
