/*
 * Contract for fetching a car by id as a raw CarResponse.
 */
package ru.cylatra.rolf.buyout.repositories.documents

import ru.cylatra.rolf.main.api.responses.data.CarResponse

interface GetCarByIdRemoteRepository {
    suspend fun getCarById(carId: Int): CarResponse
}
