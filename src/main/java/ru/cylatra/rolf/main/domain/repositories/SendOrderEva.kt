/*
 * Posts an order built from phone, vin and regnum through MainApiV3, returning a Flow of Resource
 * with no payload. Params are repacked into OrderEvaBody inside execute before the call.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.OrderEvaBody

class SendOrderEva @Inject constructor(
    private val api: MainApiV3
): Repository2.NoConverter<Unit, SendOrderEva.Params>() {

    class Params(
        val phone: String,
        val vin: String,
        val regNum: String
    )

    override suspend fun run(params: Params): Flow<Resource<Unit>> = execute {
        /**
         * Renames phone to phoneNumber and regNum to regnum to fit the request body fields.
         */
        val body = OrderEvaBody(
            phoneNumber = params.phone,
            vin = params.vin,
            regnum = params.regNum
        )
        api.sendOrderEva(body).data
    }
}
