/*
 * Applies the characteristics from a successful VIN report lookup to the view model.
 */
package ru.cylatra.rolf.service.request.ui.cars.add

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.AutotekaCharacteristics
import ru.cylatra.rolf.main.model.CarConfirmationSource

class SendReportByVinSuccessAction
internal constructor(
    private val model: CarAddRedesignViewModel,
) : suspend (Resource.Success<AutotekaCharacteristics>) -> Unit {
    override suspend fun invoke(e: Resource.Success<AutotekaCharacteristics>) {
        e.data?.let {
            // The source is set only when data is present, and before updateCharacteristics runs,
            // so a null payload leaves both the source and the characteristics unchanged.
            model.carConfirmationSource = CarConfirmationSource.AUTOTEKA
            model.updateCharacteristics(it)
        }
    }
}
