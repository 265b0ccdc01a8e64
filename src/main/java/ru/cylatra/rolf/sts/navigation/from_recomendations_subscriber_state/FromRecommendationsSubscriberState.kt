/*
 * Declares routing for a recommendation subscription by work codes, with the router and an
 * argument callback supplied on each call rather than injected.
 */
package ru.cylatra.rolf.sts.navigation.from_recomendations_subscriber_state

import com.github.terrakok.cicerone.Router
import ru.cylatra.rolf.sts.model.ServiceNavigationState

interface FromRecommendationsSubscriberState {
    fun handleFromRecommendationsSubscriberNavigation(
        serviceNavigationState: ServiceNavigationState,
        workCodes: List<String>,
        router: Router,
        submitArguments: (List<String>) -> Unit
    )
}
