/*
 * Loads the service types for an optional car from MainApiV3, returning an empty list when the
 * response carries no data.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Car

class ServiceTypes @Inject constructor(private val api: MainApiV3) :
    Repository2.NoConverter<List<ServiceType>, ServiceTypes.Params>() {

    class Params(val selectedCar: Car?)

    override suspend fun run(params: Params): Flow<Resource<List<ServiceType>>> {
        return execute {
            api.getServiceTypes(
                carId = params.selectedCar?.carId,
                timeStamp = if (params.selectedCar != null) {
                    // The current time in whole Unix seconds is sent only together with a car id.
                    // With no car, both carId and timeStamp are null.
                    System.currentTimeMillis() / 1000
                } else null
            ).data ?: emptyList()
        }
    }
}
