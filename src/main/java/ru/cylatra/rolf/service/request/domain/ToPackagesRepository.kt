/*
 * Requests the ToPackage list for the car's carId and the given dcId from the main API and returns
 * the response data through a Resource flow.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.ToPackage
import ru.cylatra.rolf.main.model.Car

class ToPackagesRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<ToPackage>, ToPackagesRepository.Params>() {

    override suspend fun run(params: Params): Flow<Resource<List<ToPackage>>> {
        return execute {
            // The data is passed on as it is, with no orEmpty fallback as in TechParams, so a
            // missing list stays null.
            api.getToPackages(params.car.carId, params.dcId).data
        }
    }

    class Params(val car: Car, val dcId: Int)
}
