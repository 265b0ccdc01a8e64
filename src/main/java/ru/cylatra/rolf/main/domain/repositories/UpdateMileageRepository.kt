/*
 * Saves a new mileage for the car with the given id and returns the response's data field
 * unchanged. That field can be null.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.SaveMileageRequest

class UpdateMileageRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Boolean?, UpdateMileageRepository.Params>() {

    override suspend fun run(ps: UpdateMileageRepository.Params): Flow<Resource<Boolean?>> = execute {
        api.saveMileage(ps.carId, SaveMileageRequest(ps.mileage)).data
    }

    class Params(
        val carId: Int,
        val mileage: Int
        )
}
