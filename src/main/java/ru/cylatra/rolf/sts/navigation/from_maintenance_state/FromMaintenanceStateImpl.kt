/*
 * Routes a ServiceNavigationState that comes from the maintenance flow to a Cicerone screen.
 * Change and Create open the change or create document screen for the state's car, tagged
 * WithoutDocumentState.FromMaintenance. Pass calls the car callback, then the types callback, then
 * opens the dealer screen. No state is kept between calls.
 */
package ru.cylatra.rolf.sts.navigation.from_maintenance_state

import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.sts.model.ServiceNavigationState
import ru.cylatra.rolf.sts.model.WithoutDocumentState

class FromMaintenanceStateImpl @Inject constructor() : FromMaintenanceState {

    override fun handleFromMaintenanceNavigation(
        serviceNavigationState: ServiceNavigationState,
        router: Router,
        submitCarArgument: (car: Car) -> Unit,
        submitTypes: () -> Unit
    ) {
        // For Pass, submitCarArgument is passed into the private method's submitArguments
        // parameter. The wrapper lambdas only forward their calls, so the behaviour is exactly
        // that of the caller's callbacks.
        when(serviceNavigationState) {
            is ServiceNavigationState.Change -> changeNavigation(car = serviceNavigationState.car, router = router)
            is ServiceNavigationState.Create -> createNavigation(car = serviceNavigationState.car, router = router)
            is ServiceNavigationState.Pass -> passNavigation(
                car = serviceNavigationState.car,
                router = router,
                submitArguments = { car -> submitCarArgument(car) },
                submitTypes = { submitTypes() }
            )
        }
    }

    private fun changeNavigation(car: Car, router: Router) {
        router.navigateTo(
            Screens.changeStsDocument(
                car,
                WithoutDocumentState.FromMaintenance
            )
        )
    }

    private fun createNavigation(car: Car, router: Router) {
        router.navigateTo(
            Screens.toStsDocument(
                car,
                WithoutDocumentState.FromMaintenance
            )
        )
    }

    private fun passNavigation(
        car: Car,
        router: Router,
        submitArguments: (car: Car) -> Unit,
        submitTypes: () -> Unit
    ) {
        // The order here is car, then types, the reverse of the inspection path in
        // FromInvitationStateImpl. Both callbacks return before navigateTo is called.
        submitArguments(car)
        submitTypes()
        router.navigateTo(Screens.dealer())
    }
}
