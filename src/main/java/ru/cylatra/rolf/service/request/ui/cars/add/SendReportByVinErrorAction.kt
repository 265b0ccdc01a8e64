/*
 * Answers a failed VIN report lookup by asking the view model to show the characteristic-not-found
 * dialog. The error's contents are not used.
 */
package ru.cylatra.rolf.service.request.ui.cars.add

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.AutotekaCharacteristics

class SendReportByVinErrorAction
internal constructor(
    private val model: CarAddRedesignViewModel,
) : suspend (Resource.Error<AutotekaCharacteristics>) -> Unit {
    override suspend fun invoke(e: Resource.Error<AutotekaCharacteristics>) {
        model.showCarCharacteristicNotFoundDialog()
    }
}
