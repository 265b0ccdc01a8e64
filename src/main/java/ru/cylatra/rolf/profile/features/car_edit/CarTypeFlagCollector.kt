/*
 * Passes a value on to the wrapped collector only when it is a pair whose Boolean flag is true.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

internal class CarTypeFlagCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a Pair fails this cast and throws.
        if ((value as Pair<Boolean, CarType>).first) collector.emit(value)
    }
}
