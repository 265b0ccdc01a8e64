/*
 * Collects each car-list resource from a flow and passes it to the viewmodel's handle, with a
 * block that writes the resource's data into mCars.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

class UpdateCarsCollector(private val viewmodel: ServiceRequestViewmodel) : FlowCollector<Resource<List<Car>>> {

    override suspend fun emit(value: Resource<List<Car>>) {
        viewmodel.handle(value) {
            viewmodel.mCars.value = it.data
        }
    }
}
