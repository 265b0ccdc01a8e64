/*
 * Asks the main API for a free tow truck for a vehicle VIN and an optional tow truck card type,
 * and returns the response data unconverted.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.help_on_road.tech_card.data.TowTruckCardType
import ru.cylatra.rolf.main.api.MainApiV3

class GetFreeTowTruck @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<FreeTowTruck?, GetFreeTowTruck.Params>() {

    override suspend fun run(params: Params) = execute {
        api.getFreeTowTruck(
            params.vin,
            params.towTruckCardType?.name
        ).data
    }

    class Params(
            val vin: String,
            val towTruckCardType: TowTruckCardType?
    )
}
