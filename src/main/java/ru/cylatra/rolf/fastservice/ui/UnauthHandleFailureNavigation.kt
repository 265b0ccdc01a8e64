/*
 * Sends the owning fragment's router to the existing request when a failure reports one: a
 * loyalty-program request opens the service order screen and anything else opens service entry,
 * both using the failure's orderId.
 */
package ru.cylatra.rolf.fastservice.ui

import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.main.Screens

internal class UnauthHandleFailureNavigation(
  private val failure: Failure,
  private val owner: UnauthServiceFragment,
) : Function0<Unit> {
  override fun invoke(): Unit {
    // failure must be Failure.AlreadyRequestForServiceOrLoyalty or the cast throws; a null
    // isLoyaltyProgram opens service entry.
    if ((failure as Failure.AlreadyRequestForServiceOrLoyalty).isLoyaltyProgram == true) {
      owner.router.navigateTo(Screens.serviceOrder((failure as
          Failure.AlreadyRequestForServiceOrLoyalty).orderId))
    }
    else {
      // The same orderId reaches both screens; only the destination and its fixed flags differ.
      owner.router.navigateTo(Screens.serviceEntry((failure as
          Failure.AlreadyRequestForServiceOrLoyalty).orderId, false, true, false, false))
    }
  }
}
