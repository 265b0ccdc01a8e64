/*
 * For a car whose price was calculated, deletes its price proposal through the view model and
 * collects the result without acting on it.
 */
package ru.cylatra.rolf.profile.features.car_edit_redesign

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.domain.repositories.DeleteCarPriceProposal
import ru.cylatra.rolf.main.model.Car

internal class CarEditUpdateCarFlowBlock(
    private val car: Car,
    private val model: CarEditViewModel
) : suspend (FlowCollector<Resource<Boolean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Boolean>>) {
        // The price proposal is only removed for cars with a calculated price
        if (car.isMdsCalculated != true) return

        // Results, including failures, are discarded, and the given collector is never emitted
        // into.
        model.deleteCarPriceProposal(DeleteCarPriceProposal.Params(car = car))
            .collect(CarEditUpdateCarCollector)
    }
}
