/*
 * Fetches a car through BuyoutApi and returns its data field directly, without a Result wrapper.
 */
package ru.cylatra.rolf.buyout.repositories.documents

import javax.inject.Inject

import ru.cylatra.rolf.buyout.api.BuyoutApi
import ru.cylatra.rolf.main.api.responses.data.CarResponse

class GetCarByIdRemoteRepositoryImpl @Inject constructor(
    private val api: BuyoutApi
) : GetCarByIdRemoteRepository {

    override suspend fun getCarById(carId: Int): CarResponse {
        // Null data throws IllegalStateException, which callers must handle.
        return api.getCarById(carId).data
            ?: throw IllegalStateException("Car not found")
    }
}
