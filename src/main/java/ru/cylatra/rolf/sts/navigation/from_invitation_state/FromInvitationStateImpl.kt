/*
 * Routes a ServiceNavigationState that comes from an invitation to a Cicerone screen. Change and
 * Create open the change or create document screen for the state's car, with a
 * WithoutDocumentState.FromInvitation that carries the invite and the inspection flag. Pass
 * branches on isInspection to pick which callbacks run and whether the dealer or the type screen
 * opens. The class keeps no state, and each call results in exactly one navigateTo.
 */
package ru.cylatra.rolf.sts.navigation.from_invitation_state

import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.InviteAndCarDetails
import ru.cylatra.rolf.sts.model.ServiceNavigationState
import ru.cylatra.rolf.sts.model.WithoutDocumentState

class FromInvitationStateImpl @Inject constructor() : FromInvitationState {

    override fun handleFromInvitationNavigation(
        serviceNavigationState: ServiceNavigationState,
        invite: InviteAndCarDetails,
        isInspection: Boolean,
        router: Router,
        submitCarArgument: (car: Car) -> Unit,
        submitTypes: () -> Unit,
        submitArguments: (invite: InviteAndCarDetails) -> Unit
    ) {
        // In the Pass branch the submitCarArgument wrapper ignores its own parameter and passes
        // serviceNavigationState.car. That is the same car handed in as car, so the result is the
        // same.
        when(serviceNavigationState) {
            is ServiceNavigationState.Change -> changeNavigation(
                car = serviceNavigationState.car,
                invite = invite,
                router = router,
                isInspection = isInspection
            )
            is ServiceNavigationState.Create -> createNavigation(
                car = serviceNavigationState.car,
                invite = invite,
                router = router,
                isInspection = isInspection
            )
            is ServiceNavigationState.Pass -> passNavigation(
                car = serviceNavigationState.car,
                router = router,
                invite = invite,
                isInspection = isInspection,
                submitCarArgument = { submitCarArgument(serviceNavigationState.car) },
                submitTypes = { submitTypes() },
                submitArguments = { invite -> submitArguments(invite) }
            )
        }
    }

    /**
     * Unlike the campaign and maintenance flows, the screen state here carries the invite and the
     * inspection flag rather than a fixed object.
     */
    private fun changeNavigation(car: Car, invite: InviteAndCarDetails, router: Router, isInspection: Boolean) {
        router.navigateTo(
            Screens.changeStsDocument(
                car,
                WithoutDocumentState.FromInvitation(
                    invitation = invite,
                    isInspection = isInspection
                )
            )
        )
    }

    private fun createNavigation(car: Car, invite: InviteAndCarDetails, router: Router, isInspection: Boolean) {
        router.navigateTo(
            Screens.toStsDocument(
                car,
                WithoutDocumentState.FromInvitation(
                    invitation = invite,
                    isInspection = isInspection
                )
            )
        )
    }

    private fun passNavigation(
        car: Car,
        invite: InviteAndCarDetails,
        isInspection: Boolean,
        router: Router,
        submitCarArgument: (car: Car) -> Unit,
        submitTypes: () -> Unit,
        submitArguments: (invite: InviteAndCarDetails) -> Unit
    ) {
        // With isInspection = true, the calls run as submitTypes, then submitCarArgument(car), and
        // the result is Screens.dealer(). The if expression yields the screen, so the callbacks
        // finish before any navigation.
        val screen = if (isInspection) {
            submitTypes()
            submitCarArgument(car)
            Screens.dealer()
        } else {
            // The non-inspection path hands over only the invite. submitTypes and
            // submitCarArgument are not called, and the type screen opens instead of the dealer
            // screen.
            submitArguments(invite)
            Screens.type()
        }
        // This is the single navigation point for Pass, reached after the chosen branch's
        // callbacks have returned.
        router.navigateTo(screen)
    }
}
