/*
 * Forwards the Car inside each Resource to the wrapped collector and drops any resource whose data
 * is null.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

class CarCollector(
    private val collector: FlowCollector<Car>,
) : FlowCollector<Resource<Car>> {
    override suspend fun emit(value: Resource<Car>) {
        value.data?.let { collector.emit(it) }
    }
}
