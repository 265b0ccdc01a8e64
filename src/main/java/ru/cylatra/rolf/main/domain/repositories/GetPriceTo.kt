/*
 * Requests maintenance cost estimates for a car from the main API. run copies every field of
 * Params into a CalcToRequest, sends it, and returns the response's data through execute without
 * conversion.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.fastservice.model.calcto.MaintenanceCost
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.CalcToRequest

class GetPriceTo @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<MaintenanceCost>?, GetPriceTo.Params>() {

    /**
     * All fields are nullable and are forwarded unchanged. Nothing here checks which ones are set,
     * so a null goes into the request as null.
     */
    class Params(
        val carId: Int?,
        val cityId: Int?,
        val carBrandId: String?,
        val carModelId: String?,
        val generationId: Int?,
        val configurationId: Int?,
        val techParamsLevel: Int?,
        val mileage: Int?
    )

    override suspend fun run(
        param: Params
    ): Flow<Resource<List<MaintenanceCost>?>> {
        /**
         * The data payload may be null, which matches the List<MaintenanceCost>? result type.
         */
        return execute {
            api.getPriceTo(
                CalcToRequest(
                    carId = param.carId,
                    cityId = param.cityId,
                    carBrandId = param.carBrandId,
                    carModelId = param.carModelId,
                    generationId = param.generationId,
                    configurationId = param.configurationId,
                    techParamsLevel = param.techParamsLevel,
                    mileage = param.mileage
                )
            ).data
        }
    }
}
