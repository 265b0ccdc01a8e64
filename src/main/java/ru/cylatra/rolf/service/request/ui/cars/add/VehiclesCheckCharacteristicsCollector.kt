/*
 * Forwards each vehicle-check characteristics result to the view model's handle. It passes the
 * true flag, an error action that is given the VIN, and a success action that applies the data.
 */
package ru.cylatra.rolf.service.request.ui.cars.add

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.AutotekaCharacteristics

class VehiclesCheckCharacteristicsCollector
internal constructor(
    private val model: CarAddRedesignViewModel,
    private val vinNumber: String,
) : FlowCollector<Resource<AutotekaCharacteristics>> {
    override suspend fun emit(value: Resource<AutotekaCharacteristics>) =
        model.handle(
            value,
            true,
            VehiclesCheckCharacteristicsErrorAction(model, vinNumber),
            VehiclesCheckCharacteristicsSuccessAction(model),
        )
}
