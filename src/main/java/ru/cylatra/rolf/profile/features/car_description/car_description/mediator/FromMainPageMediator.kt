/*
 * Contract for a shared observable boolean flag that callers can set and reset.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description.mediator

import kotlinx.coroutines.flow.StateFlow

interface FromMainPageMediator {
    val isFromMainPage: StateFlow<Boolean>

    fun setIsFromMainPage(isFromMainPage: Boolean)

    fun clearFromMainPageMediator()
}
