package ru.cylatra.rolf.service.request.ui.cars.add

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.AutotekaCharacteristics

class VehiclesCheckCharacteristicsErrorAction
internal constructor(
    private val model: CarAddRedesignViewModel,
    private val vinNumber: String,
) : suspend (Resource.Error<AutotekaCharacteristics>) -> Unit {
    // A failed check by VIN falls back to the report by the same VIN.
    override suspend fun invoke(e: Resource.Error<AutotekaCharacteristics>) {
        model.vehiclesCheckByVinErrorHandler(vinNumber, e)
    }
}
