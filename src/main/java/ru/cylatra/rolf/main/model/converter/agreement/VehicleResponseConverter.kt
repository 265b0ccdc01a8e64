/*
 * Maps a VehicleResponse to the Vehicle model by assigning markName, modelName and registerNumber
 * directly. AgreementResponseConverter uses it for an agreement's vehicle.
 */
package ru.cylatra.rolf.main.model.converter.agreement

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.api.responses.data.VehicleResponse
import ru.cylatra.rolf.main.model.Vehicle

class VehicleResponseConverter @Inject constructor() : BaseDataConverter<VehicleResponse, Vehicle> {

    override fun convert(response: VehicleResponse) = Vehicle(
        markName = response.markName,
        modelName = response.modelName,
        registerNumber = response.registerNumber
    )
}
