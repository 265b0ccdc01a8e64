/*
 * Unwraps the data of each car-list resource and forwards it; a null resource, or a resource with
 * null data, is dropped rather than emitted.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

class CarsDataCollector(
    private val downstream: FlowCollector<List<Car>>
) : FlowCollector<Resource<List<Car>>?> {
    override suspend fun emit(value: Resource<List<Car>>?) {
        val cars = value?.data
        if (cars != null) {
            downstream.emit(cars)
        }
    }
}
