/*
 * Turns two document flags into a navigation outcome that carries the given car.
 */
package ru.cylatra.rolf.sts.model

import ru.cylatra.rolf.main.model.Car

data class StsDocState(
    val isStsDocFull: Boolean,
    val hasStsDoc: Boolean
) {

    fun getServiceNavigationState(car: Car): ServiceNavigationState {
        return when {

            // Fullness is checked first, so isStsDocFull true gives Pass even when hasStsDoc is
            // false.
            isStsDocFull ->
                ServiceNavigationState.Pass(car = car)

            hasStsDoc ->
                ServiceNavigationState.Change(car = car)

            else ->
                ServiceNavigationState.Create(car = car)
        }
    }
}
