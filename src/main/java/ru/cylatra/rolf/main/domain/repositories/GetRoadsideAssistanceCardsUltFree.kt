/*
 * Requests the free tow-truck Ult card for one vin taken from GetFreeTowTruck's params and returns
 * the nullable data through execute.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3

class GetRoadsideAssistanceCardsUltFree @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<FreeTowTruck?, GetFreeTowTruck.Params>() {
    override suspend fun run(params: GetFreeTowTruck.Params) = execute {
        api.getFreeTowTruckUltCard(params.vin).data
    }
}
