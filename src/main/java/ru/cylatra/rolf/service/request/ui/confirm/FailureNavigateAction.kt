package ru.cylatra.rolf.service.request.ui.confirm

import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.main.Screens

class FailureNavigateAction(
    private val failure: Failure,
    private val fragment: ServiceRequestConfirmFragment
): () -> Unit {
    /**
     * Valid only for Failure.AlreadyRequestForServiceOrLoyalty; any other subtype throws
     * ClassCastException on this cast.
     */
    override fun invoke() {
        // A loyalty request opens its order; a null or false flag opens the service entry.
        if ((failure as Failure.AlreadyRequestForServiceOrLoyalty).isLoyaltyProgram == true) {
            fragment.router.navigateTo(
                Screens.serviceOrder(
                    id = failure.orderId
                )
            )
        } else {
            fragment.router.navigateTo(
                Screens.serviceEntry(
                    failure.orderId
                )
            )
        }
    }
}
