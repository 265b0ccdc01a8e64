/*
 * Sends a promocode entered in the profile. The code text and its integer type go into one request
 * body. The API call is made inside execute, and its data becomes the Unit result.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.PromocodeBody

class SendProfilePromocodeRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Unit, SendProfilePromocodeRepository.Params>() {

    class Params(val promocode: String, val promocodeType: Int)

    override suspend fun run(params: Params): Flow<Resource<Unit>> = execute {
        val body = PromocodeBody(
            params.promocode,
            params.promocodeType
        )
        /**
         * The response data is passed through as the result.
         */
        api.sendProfilePromocode(body).data
    }
}
