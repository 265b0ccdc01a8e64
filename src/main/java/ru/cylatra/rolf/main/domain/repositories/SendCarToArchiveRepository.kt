/*
 * Archives one car through sendCarToArchive. The car id goes both as a call argument and inside
 * the request body. The response is reduced to a Boolean inside the inherited execute helper.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.App
import ru.cylatra.rolf.core.data.Repository
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.ArchiveCarRequest

class SendCarToArchiveRepository @Inject constructor(
    private val api: MainApiV3
) : Repository<SendCarToArchiveRepository.Params, Boolean>() {

    override suspend fun run(params: Params): Flow<Resource<Boolean>> = execute {
        val request = ArchiveCarRequest(
            carId = params.carId,
            mindboxDeviceUUID = App.uuidMindBox,
            vin = params.vin,
        )
        // Comparing with true turns a null or false data field into false, so only an explicit
        // true reports success.
        api.sendCarToArchive(carId = params.carId, request).data == true
    }

    class Params(
        val carId: Int,
        val vin: String
    )
}
