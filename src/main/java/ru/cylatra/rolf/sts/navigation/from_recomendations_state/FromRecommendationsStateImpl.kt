/*
 * Turns a recommendation into a screen transition through an injected Cicerone Router. The public
 * handler switches on the ServiceNavigationState subtype, takes the car from it and calls one of
 * three private helpers, each of which pushes exactly one screen. Every target screen receives the
 * recommendation wrapped in WithoutDocumentState.FromRecommendations.
 */
package ru.cylatra.rolf.sts.navigation.from_recomendations_state

import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Recommendation
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.sts.model.ServiceNavigationState
import ru.cylatra.rolf.sts.model.WithoutDocumentState

class FromRecommendationsStateImpl @Inject constructor(
    private val router: Router
) : FromRecommendationsState {
    override fun handleFromRecommendationsNavigation(
        serviceNavigationState: ServiceNavigationState,
        recommendation: Recommendation
    ) {
        // Change opens the changeStsDocument screen and Create opens the toStsDocument screen,
        // both with the car; Pass opens the recommendation screen instead.
        when (serviceNavigationState) {
            is ServiceNavigationState.Change -> changeNavigation(serviceNavigationState.car, recommendation)
            is ServiceNavigationState.Create -> createNavigation(serviceNavigationState.car, recommendation)
            is ServiceNavigationState.Pass -> passNavigation(serviceNavigationState.car, recommendation)
        }
    }

    private fun changeNavigation(car: Car, recommendation: Recommendation) {
        router.navigateTo(
            Screens.changeStsDocument(
                car,
                WithoutDocumentState.FromRecommendations(recommendation)
            )
        )
    }

    private fun createNavigation(car: Car, recommendation: Recommendation) {
        router.navigateTo(
            Screens.toStsDocument(
                car,
                WithoutDocumentState.FromRecommendations(recommendation)
            )
        )
    }

    /**
     * Unlike the other two helpers, this one passes the recommendation twice: directly as the
     * first argument and again inside the FromRecommendations state, alongside the car and a fixed
     * false flag.
     */
    private fun passNavigation(car: Car, recommendation: Recommendation) {
        router.navigateTo(
            Screens.recommendation(
                recommendation,
                car,
                false,
                WithoutDocumentState.FromRecommendations(recommendation)
            )
        )
    }
}
