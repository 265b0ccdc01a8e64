/*
 * Requests the free tow-truck Opti card for one vin taken from GetFreeTowTruck's params and
 * returns the nullable data through execute.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3

class GetRoadsideAssistanceCardsOptiFree @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<FreeTowTruck?, GetFreeTowTruck.Params>() {
    override suspend fun run(params: GetFreeTowTruck.Params) = execute {
        api.getFreeTowTruckOptiCard(params.vin).data
    }
}
