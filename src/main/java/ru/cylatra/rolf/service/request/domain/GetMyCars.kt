/*
 * Loads the user's cars, drops archived ones, and converts the rest to Car models with the list
 * form of CarResponseConverter.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.listConverter
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.CarResponse
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.converter.car.CarResponseConverter

class GetMyCars @Inject constructor(
    private val api: MainApiV3,
    converter: CarResponseConverter
) : Repository2<List<CarResponse>, List<Car>, Any?>(converter.listConverter()) {
    suspend override fun run(params: Any?) = execute {
        // The params are ignored. A null data payload gives an empty list, and only cars whose
        // archived flag is false pass the filter.
        api.myCars().data?.filterNot { it.archived } ?: emptyList()
    }
}
