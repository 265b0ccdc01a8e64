/*
 * Emits the full car type list from CarType.list() once into the receiving collector.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

internal suspend fun FlowCollector<List<CarType>>.emitCarTypes() {
    emit(CarType.list())
}
