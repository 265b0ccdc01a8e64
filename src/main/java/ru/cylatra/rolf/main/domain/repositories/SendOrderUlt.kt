/*
 * Sends a tow-truck order for the ULT service: the phone, VIN and registration number from the
 * shared SendOrderFreeTowTruck parameters are packed into one request body, and the API call is
 * made inside execute.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.OrderTowTruckBody

class SendOrderUlt @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<Unit, SendOrderFreeTowTruck.Params>() {

    override suspend fun run(params: SendOrderFreeTowTruck.Params): Flow<Resource<Unit>> = execute {
        // The fourth argument is the fixed service tag "ULT", so callers cannot choose another
        // order type here.
        val body = OrderTowTruckBody(
            params.phone,
            params.vin,
            params.regNum,
            "ULT"
        )
        // Only the response's data is returned as the Unit result.
        api.sendOrderUlt(body).data
    }
}
