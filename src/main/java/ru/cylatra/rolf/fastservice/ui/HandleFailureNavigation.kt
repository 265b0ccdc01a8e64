/*
 * Opens the existing request that blocked a new one: a loyalty-program request opens its service
 * order, any other request opens its service entry.
 */
package ru.cylatra.rolf.fastservice.ui

import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.main.Screens

internal class HandleFailureNavigation(
    private val failure: Failure,
    private val fragment: MainRequestServiceFragment
) : () -> Unit {
    override fun invoke() {
        // The failure must be AlreadyRequestForServiceOrLoyalty or the cast throws; a null
        // isLoyaltyProgram counts as false and takes the service-entry branch.
        if ((failure as Failure.AlreadyRequestForServiceOrLoyalty).isLoyaltyProgram == true) {
            fragment.router.navigateTo(
                Screens.serviceOrder(
                    (failure as Failure.AlreadyRequestForServiceOrLoyalty).orderId
                )
            )
        } else {
            fragment.router.navigateTo(
                Screens.serviceEntry(
                    (failure as Failure.AlreadyRequestForServiceOrLoyalty).orderId,
                    false, true, false, false
                )
            )
        }
    }
}
