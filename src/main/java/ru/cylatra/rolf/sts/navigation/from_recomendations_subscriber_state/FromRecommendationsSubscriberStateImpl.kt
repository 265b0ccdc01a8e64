/*
 * Routes a list of work codes according to the service navigation state, using the router and
 * callback handed in on each call, since the class holds no fields. Change and Create push an STS
 * document screen with the car and the codes wrapped in
 * WithoutDocumentState.FromRecommendationsSubscribe. Pass ignores the car, hands the codes to the
 * callback and opens the dealer screen.
 */
package ru.cylatra.rolf.sts.navigation.from_recomendations_subscriber_state

import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.sts.model.ServiceNavigationState
import ru.cylatra.rolf.sts.model.WithoutDocumentState

class FromRecommendationsSubscriberStateImpl @Inject constructor() : FromRecommendationsSubscriberState {
    override fun handleFromRecommendationsSubscriberNavigation(
        serviceNavigationState: ServiceNavigationState,
        workCodes: List<String>,
        router: Router,
        submitArguments: (List<String>) -> Unit
    ) {
        when (serviceNavigationState) {
            is ServiceNavigationState.Change -> changeNavigation(serviceNavigationState.car, workCodes, router)
            is ServiceNavigationState.Create -> createNavigation(serviceNavigationState.car, workCodes, router)
            is ServiceNavigationState.Pass -> passNavigation(workCodes, router, submitArguments)
        }
    }

    private fun changeNavigation(car: Car, workCodes: List<String>, router: Router) {
        router.navigateTo(
            Screens.changeStsDocument(
                car,
                WithoutDocumentState.FromRecommendationsSubscribe(workCodes)
            )
        )
    }

    private fun createNavigation(car: Car, workCodes: List<String>, router: Router) {
        router.navigateTo(
            Screens.toStsDocument(
                car,
                WithoutDocumentState.FromRecommendationsSubscribe(workCodes)
            )
        )
    }

    /**
     * The codes are passed to submitArguments before navigateTo, and Screens.dealer() takes no
     * arguments, so in the Pass case the callback is the only route by which workCodes leave this
     * method.
     */
    private fun passNavigation(workCodes: List<String>, router: Router, submitArguments: (List<String>) -> Unit) {
        submitArguments(workCodes)
        router.navigateTo(Screens.dealer())
    }
}
