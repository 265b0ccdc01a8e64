/*
 * Passes each car-list result to the model's handle method with a block that gives the success
 * response to UpdateCarsSuccessHandler.
 */
package ru.cylatra.rolf.help_on_road.ui.sos

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

internal class UpdateCarsCollector(private val model: SosViewModel) : FlowCollector<Resource<List<Car>>> {

    override suspend fun emit(value: Resource<List<Car>>) {
        model.handle(
            value
        ) {
            UpdateCarsSuccessHandler(model, it)
        }
    }
}
