/*
 * Orders a tow truck by copying phone, VIN, registration number and pattern type from Params into
 * an OrderTowTruckBody for sendOrderTowTruck. The result carries no value beyond completion.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.OrderTowTruckBody

class SendOrderFreeTowTruck @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Unit, SendOrderFreeTowTruck.Params>() {

    override suspend fun run(params: Params): Flow<Resource<Unit>> = execute {
        // A null patternType sends a null field; otherwise its value property is sent.
        api.sendOrderTowTruck(
            OrderTowTruckBody(
                phoneNumber = params.phone,
                vin = params.vin,
                regnum = params.regNum,
                patternType = params.patternType?.value
            )
        ).data
    }

    /**
     * SendOrderOpti reuses this Params type but ignores its patternType.
     */
    class Params(
        val phone: String,
        val vin: String,
        val regNum: String,
        val patternType: PatternType?
    )
}
