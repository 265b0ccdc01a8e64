/*
 * Asks the backend through MainApiV3 to email information about a car identified by VIN and car
 * uid. The response's nullable Boolean data is returned from execute as a Resource flow.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.SendCarInfoInEmailRequest

class SendCarInfoEmailRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Boolean?, SendCarInfoEmailRepository.Params>() {

    override suspend fun run(params: Params): Flow<Resource<Boolean?>> =
        execute {
            // Named arguments copy each Params field one to one into the request.
            api.sendInfoCarInEmail(
                SendCarInfoInEmailRequest(
                    vin = params.vin,
                    carUid = params.carUid,
                    email = params.email
                )
            ).data
        }

    /**
     * Only email may be null, and it is passed through unchanged. vin and carUid must always be
     * supplied.
     */
    class Params(val vin: String, val carUid: Int, val email: String?)
}
