/*
 * Loads the user's fines and labels each with the display name of its matching profile car. Fines
 * without a uin are dropped.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.FineDescription
import ru.cylatra.rolf.main.model.converter.car.CarResponseConverter

class GetFines @Inject constructor(
    private val api: MainApiV3,
    private val carResponseConverter: CarResponseConverter
) : Repository2.NoConverter<List<FineDescription>, Any?>(){
    override suspend fun run(params: Any?) = execute {
        val allCars = api.getProfileCarsAll().data.orEmpty()
        // Cars are fetched first so every fine can be looked up against them.
        api.getFineSuspend().data?.fines.orEmpty().map {
            // A fine with a null carId never matches, even a car whose carId is also null; fines
            // with no match get a null carName.
            it.copy(carName = allCars.find { car -> it.carId != null && it.carId == car.carId }
                ?.let(carResponseConverter::convert)?.name())
        }.filter { it.uin != null }
    }
}
