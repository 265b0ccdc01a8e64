/*
 * Declares one method that routes a ServiceNavigationState reached from an invitation, given the
 * invite details, an inspection flag, a Router and three callbacks that the implementation may
 * call before navigating.
 */
package ru.cylatra.rolf.sts.navigation.from_invitation_state

import com.github.terrakok.cicerone.Router
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.InviteAndCarDetails
import ru.cylatra.rolf.sts.model.ServiceNavigationState

interface FromInvitationState {

    fun handleFromInvitationNavigation(
        serviceNavigationState: ServiceNavigationState,
        invite: InviteAndCarDetails,
        isInspection: Boolean,
        router: Router,
        submitCarArgument: (car: Car) -> Unit,
        submitTypes: () -> Unit,
        submitArguments: (invite: InviteAndCarDetails) -> Unit
    )
}
