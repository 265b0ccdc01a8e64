/*
 * Declares one method that routes a maintenance-origin ServiceNavigationState through a Router,
 * taking a car callback and a types callback.
 */
package ru.cylatra.rolf.sts.navigation.from_maintenance_state

import com.github.terrakok.cicerone.Router
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.sts.model.ServiceNavigationState

interface FromMaintenanceState {

    fun handleFromMaintenanceNavigation(
        serviceNavigationState: ServiceNavigationState,
        router: Router,
        submitCarArgument: (car: Car) -> Unit,
        submitTypes: () -> Unit
    )
}
