/*
 * Copies the characteristics from a successful vehicle check into the view model. Unlike the VIN
 * report success action, it leaves carConfirmationSource untouched, and null data changes nothing.
 */
package ru.cylatra.rolf.service.request.ui.cars.add

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.AutotekaCharacteristics

class VehiclesCheckCharacteristicsSuccessAction
internal constructor(
    private val model: CarAddRedesignViewModel,
) : suspend (Resource.Success<AutotekaCharacteristics>) -> Unit {
    override suspend fun invoke(e: Resource.Success<AutotekaCharacteristics>) {
        e.data?.let { model.updateCharacteristics(it) }
    }
}
