/*
 * Sends a car to the server archive and then flags the matching locally stored profile car as
 * archived. The local update runs in doOnSuccess, so the local table changes only after the
 * request has succeeded.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import ru.cylatra.rolf.App
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.ArchiveCarRequest
import ru.cylatra.rolf.main.model.CarBrief
import ru.cylatra.rolf.main.persistance.ProfileCarDao

class ArchiveCarRepository @Inject constructor(
    internal val api: MainApiV3,
    private val profileCarDao: ProfileCarDao
) : Repository2.NoConverter<Boolean?, ArchiveCarRepository.Params>() {

    override suspend fun run(params: Params) = execute {
        // A car without a VIN is sent with an empty string in its place.
        val request = ArchiveCarRequest(
            params.car.carId(),
            App.uuidMindBox,
            params.car.carVin() ?: "",
        )
        // The car id goes both into the request path and into the request body.
        api.sendCarToArchive(params.car.carId(), request).data
    }

    // Marks the locally stored car as archived once the server has accepted the request
    override val doOnSuccess: suspend (Boolean?, Params) -> Unit = { _, params ->
        profileCarDao.getItem(params.car.carId())?.let {
            // Only a car already in the local table is updated; if getItem finds nothing, no row
            // is written.
            profileCarDao.insert(it.copy(archived = true))
        }
    }

    class Params(
        val car: CarBrief
    )
}
