/*
 * Gets the list of car types from CarType.list() and emits it into the given LiveData builder
 * scope.
 */
package ru.cylatra.rolf.profile.features.car_edit_redesign

import androidx.lifecycle.LiveDataScope
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

internal class CarTypesLoader {
  suspend fun load(scope: LiveDataScope<List<CarType>>) {
    val carTypes = CarType.list()
    scope.emit(carTypes)
  }
}
