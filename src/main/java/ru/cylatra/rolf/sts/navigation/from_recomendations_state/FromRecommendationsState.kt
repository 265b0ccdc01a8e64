/*
 * Declares the contract for routing from a recommendation according to the service navigation
 * state.
 */
package ru.cylatra.rolf.sts.navigation.from_recomendations_state

import ru.cylatra.rolf.main.api.responses.data.Recommendation
import ru.cylatra.rolf.sts.model.ServiceNavigationState

interface FromRecommendationsState {
    fun handleFromRecommendationsNavigation(serviceNavigationState: ServiceNavigationState, recommendation: Recommendation)
}
