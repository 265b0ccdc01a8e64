/*
 * Stores the car list from a successful response in the model's mCars value.
 */
package ru.cylatra.rolf.help_on_road.ui.sos

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

internal suspend inline fun UpdateCarsSuccessHandler(
    model: SosViewModel,
    response: Resource.Success<List<Car>>
) {
    model.mCars.value = response.data
}
