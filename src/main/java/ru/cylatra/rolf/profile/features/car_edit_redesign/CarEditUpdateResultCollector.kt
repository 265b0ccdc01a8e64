/*
 * Routes each update result to the view model's handle, passing CarEditUpdateResultBlock for the
 * same car as the success action.
 */
package ru.cylatra.rolf.profile.features.car_edit_redesign

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

internal class CarEditUpdateResultCollector(private val model: CarEditViewModel, private val car: Car) :
    FlowCollector<Resource<Boolean>> {
    override suspend fun emit(resource: Resource<Boolean>) {
        model.handle(resource = resource, doOnSuccess = CarEditUpdateResultBlock(model, car = car))
    }
}
