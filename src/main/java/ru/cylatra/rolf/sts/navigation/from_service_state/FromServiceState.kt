/*
 * Declares routing from a service entry point by navigation state, taking the router and a car
 * callback on each call.
 */
package ru.cylatra.rolf.sts.navigation.from_service_state

import com.github.terrakok.cicerone.Router
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.sts.model.ServiceNavigationState

interface FromServiceState {
    fun handleFromServiceNavigateScreen(
        serviceNavigationState: ServiceNavigationState,
        router: Router,
        submitArguments: (Car) -> Unit
    )
}
