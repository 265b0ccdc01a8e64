/*
 * Forwards each save result to the view model's handle, with a success action that carries the
 * entered mileage, year, VIN and number.
 */
package ru.cylatra.rolf.service.request.ui.cars.add

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class SaveResultCollector
internal constructor(
    private val model: CarAddRedesignViewModel,
    private val mileage: Int?,
    private val year: Int,
    private val vin: String,
    private val number: String,
) : FlowCollector<Resource<Boolean>> {
    // Each emitted value builds a fresh success action.
    override suspend fun emit(value: Resource<Boolean>) =
        model.handle(
            value,
            doOnSuccess = SaveResultSuccessAction(model, mileage, year, vin, number),
        )
}
