/*
 * Converts a VehicleOsagoResultResponse into the VehicleOsagoResult model for
 * EOsagoCalculatedResultResponseConverter, which calls it through a nullable() wrapper for the
 * vehicle section. Fields are copied one to one, and the only nested value is the registration
 * document.
 */
package ru.cylatra.rolf.main.model.converter.osago

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.api.responses.data.osago.VehicleOsagoResultResponse
import ru.cylatra.rolf.main.model.DocumentVehicle
import ru.cylatra.rolf.main.model.VehicleOsagoResult

class VehicleOsagoResultResponseConverter @Inject constructor(
) : BaseDataConverter<VehicleOsagoResultResponse, VehicleOsagoResult> {

    override fun convert(response: VehicleOsagoResultResponse): VehicleOsagoResult {
        return response.run {
            VehicleOsagoResult(
                    type = type,
                    markCode = markCode,
                    modelCode = modelCode,
                    markName = markName,
                    modelName = modelName,
                    engineHorsePower = engineHorsePower,
                    vin = vin,
                    registerNumber = registerNumber,
                    constructedDateYear = constructedDateYear,
                    document = document?.let { DocumentVehicle(type = it.type, serial = it.serial, number = it.number, issueDate = it.issueDate) },
                    category = category,
                    hasTrailer = hasTrailer,
                    hasTransit = hasTransit,
                    hasLease = hasLease

            )
        }
    }

}
