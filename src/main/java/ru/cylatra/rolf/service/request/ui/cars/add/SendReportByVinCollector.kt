/*
 * Passes each VIN report lookup result to the view model's handle. On error it shows the not-found
 * dialog, and on success it applies the returned characteristics.
 */
package ru.cylatra.rolf.service.request.ui.cars.add

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.AutotekaCharacteristics

class SendReportByVinCollector
internal constructor(
    private val model: CarAddRedesignViewModel,
) : FlowCollector<Resource<AutotekaCharacteristics>> {
    override suspend fun emit(value: Resource<AutotekaCharacteristics>) =
        model.handle(
            value,
            doOnError = SendReportByVinErrorAction(model),
            doOnSuccess = SendReportByVinSuccessAction(model),
        )
}
