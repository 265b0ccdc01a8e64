/*
 * Routes a car according to its ServiceNavigationState, with the router and callback supplied by
 * the caller. Change and Create open the changeStsDocument or toStsDocument screen with the car
 * and the FromService marker, which carries no data of its own. Pass hands the car to the callback
 * and opens the type screen.
 */
package ru.cylatra.rolf.sts.navigation.from_service_state

import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.sts.model.ServiceNavigationState
import ru.cylatra.rolf.sts.model.WithoutDocumentState

class FromServiceStateImpl @Inject constructor(): FromServiceState {
    override fun handleFromServiceNavigateScreen(
        serviceNavigationState: ServiceNavigationState,
        router: Router,
        submitArguments: (Car) -> Unit
    ) {
        when (serviceNavigationState) {
            is ServiceNavigationState.Change -> changeNavigation(serviceNavigationState.car, router)
            is ServiceNavigationState.Create -> createNavigation(serviceNavigationState.car, router)
            is ServiceNavigationState.Pass -> passNavigation(serviceNavigationState.car, router, submitArguments)
        }
    }

    private fun changeNavigation(car: Car, router: Router) {
        router.navigateTo(
            Screens.changeStsDocument(
                car,
                WithoutDocumentState.FromService
            )
        )
    }

    private fun createNavigation(car: Car, router: Router) {
        router.navigateTo(
            Screens.toStsDocument(
                car,
                WithoutDocumentState.FromService
            )
        )
    }

    /**
     * The car goes to submitArguments first, and Screens.type() takes no arguments, so in this
     * case the callback is the only place the car is handed on.
     */
    private fun passNavigation(car: Car, router: Router, submitArguments: (Car) -> Unit) {
        submitArguments(car)
        router.navigateTo(Screens.type())
    }
}
