/*
 * Routes a ServiceNavigationState that comes from the campaign flow to a Cicerone screen. Change
 * and Create open the change or create document screen for the state's car, tagged
 * WithoutDocumentState.FromCampaign. Pass first hands the car to the caller's submitArguments
 * callback, then opens the dealer screen. The class keeps no state between calls, so one injected
 * instance can serve any number of them.
 */
package ru.cylatra.rolf.sts.navigation.from_compaign_state

import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.sts.model.ServiceNavigationState
import ru.cylatra.rolf.sts.model.WithoutDocumentState

class FromCampaignStateImpl @Inject constructor() : FromCampaignState {

    override fun handleFromCampaignNavigation(
        serviceNavigationState: ServiceNavigationState,
        router: Router,
        submitArguments: (car: Car) -> Unit
    ) {
        // Each branch takes the car from the matched state. Only the Pass branch calls back into
        // the caller; the other two just navigate.
        when(serviceNavigationState) {
            is ServiceNavigationState.Change -> changeNavigation(car = serviceNavigationState.car, router = router)
            is ServiceNavigationState.Create -> createNavigation(car = serviceNavigationState.car, router = router)
            is ServiceNavigationState.Pass -> passNavigation(
                car = serviceNavigationState.car,
                router = router,
                submitArguments = { car -> submitArguments(car) }
            )
        }
    }

    private fun changeNavigation(car: Car, router: Router) {
        router.navigateTo(
            Screens.changeStsDocument(
                car,
                WithoutDocumentState.FromCampaign
            )
        )
    }

    private fun createNavigation(car: Car, router: Router) {
        router.navigateTo(
            Screens.toStsDocument(
                car,
                WithoutDocumentState.FromCampaign
            )
        )
    }

    private fun passNavigation(
        car: Car,
        router: Router,
        submitArguments: (car: Car) -> Unit
    ) {
        // The callback finishes before navigateTo is called, so the car is handed over before the
        // dealer screen is requested.
        submitArguments(car)
        router.navigateTo(Screens.dealer())
    }
}
