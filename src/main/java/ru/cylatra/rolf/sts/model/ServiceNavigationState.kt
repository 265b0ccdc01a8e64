/*
 * Three sealed navigation outcomes that each wrap a Car, so a when over them is exhaustive.
 */
package ru.cylatra.rolf.sts.model

import ru.cylatra.rolf.main.model.Car

sealed class ServiceNavigationState(
    open val car: Car
) {
    data class Create(override val car: Car) : ServiceNavigationState(car)
    data class Change(override val car: Car) : ServiceNavigationState(car)
    data class Pass(override val car: Car) : ServiceNavigationState(car)
}
