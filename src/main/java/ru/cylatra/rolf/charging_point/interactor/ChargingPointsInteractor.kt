/*
 * Hands callers the charging point list by passing straight through to the remote repository,
 * which takes no real input.
 */
package ru.cylatra.rolf.charging_point.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.charging_point.model.ChargingPoint
import ru.cylatra.rolf.charging_point.repository.ChargingPointsRemoteRepository
import ru.cylatra.rolf.core.data.Resource

class ChargingPointsInteractor @Inject constructor(
    private val chargingPointsRemoteRepository: ChargingPointsRemoteRepository,
) {
    suspend fun getChargingPoints(): Flow<Resource<List<ChargingPoint>>> {
        // Unit is passed because the repository's invoke needs a parameter that this query doesn't
        // use.
        return chargingPointsRemoteRepository.invoke(Unit)
    }
}
