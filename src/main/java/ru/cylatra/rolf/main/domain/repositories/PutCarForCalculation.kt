/*
 * Sends a car's details to the API for a calculation. Params fields are copied one to one into a
 * CarForCalculation request, and the call runs inside Repository2's execute, whose flow is
 * returned. The value the flow carries is the data part of the response, which may be null.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.CarForCalculation

class PutCarForCalculation @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<CarForCalculation?, PutCarForCalculation.Params>() {

    /**
     * Every field is nullable and is forwarded unchanged under the same name. Nothing is checked
     * or defaulted here, so a missing value reaches the request as null.
     */
    class Params(
        val mileage: Int?,
        val engineTypeName: String?,
        val vehicleTypeName: String?,
        val brand: String?,
        val modelName: String?,
        val bodyTypeName: String?,
        val engineTypeId: String?,
        val transmissionTypeId: String?,
        val vin: String?,
        val vehicleType: String?,
        val year: Int?,
        val brandName: String?,
        val model: String?,
        val bodyTypeId: String?,
        val transmissionTypeName: String?,
        val regNumber: String?,
        val brandId: Int?,
        val imageUrl: String?
    )

    /**
     * Only the data of the response is kept. Any other parts of the response are dropped before
     * the value reaches execute.
     */
    override suspend fun run(params: Params): Flow<Resource<CarForCalculation?>> {
        return execute {
            api.putCarForCalculation(
                CarForCalculation(
                    mileage = params.mileage,
                    engineTypeName = params.engineTypeName,
                    vehicleTypeName = params.vehicleTypeName,
                    brand = params.brand,
                    modelName = params.modelName,
                    bodyTypeName = params.bodyTypeName,
                    engineTypeId = params.engineTypeId,
                    transmissionTypeId = params.transmissionTypeId,
                    vin = params.vin,
                    vehicleType = params.vehicleType,
                    year = params.year,
                    brandName = params.brandName,
                    model = params.model,
                    bodyTypeId = params.bodyTypeId,
                    transmissionTypeName = params.transmissionTypeName,
                    regNumber = params.regNumber,
                    brandId = params.brandId,
                    imageUrl = params.imageUrl
                )
            ).data
        }
    }
}
