/*
 * Declares one method that routes a ServiceNavigationState through a Cicerone Router, with a
 * callback that is handed a Car.
 */
package ru.cylatra.rolf.sts.navigation.from_compaign_state

import com.github.terrakok.cicerone.Router
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.sts.model.ServiceNavigationState

interface FromCampaignState {

    fun handleFromCampaignNavigation(
        serviceNavigationState: ServiceNavigationState,
        router: Router,
        submitArguments: (car: Car) -> Unit
    )
}
