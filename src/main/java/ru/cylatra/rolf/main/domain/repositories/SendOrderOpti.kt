/*
 * Places an order through sendOrderOpti using the same body type and the Params type of
 * SendOrderFreeTowTruck.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.OrderTowTruckBody

class SendOrderOpti @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Unit, SendOrderFreeTowTruck.Params>() {

    override suspend fun run(params: SendOrderFreeTowTruck.Params): Flow<Resource<Unit>> = execute {
        // The pattern type is fixed to "OPTI", so whatever patternType the shared Params holds is
        // not sent.
        api.sendOrderOpti(
            OrderTowTruckBody(
                phoneNumber = params.phone,
                vin = params.vin,
                regnum = params.regNum,
                patternType = "OPTI"
            )
        ).data
    }
}
