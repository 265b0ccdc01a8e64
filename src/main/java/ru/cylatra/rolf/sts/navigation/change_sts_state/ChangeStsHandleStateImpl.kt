/*
 * Routes the user on after an STS change by matching the WithoutDocumentState and handing off to
 * one private helper per case. Helpers that take callbacks invoke them before calling the Cicerone
 * Router, so submitted types and arguments are set before the screen changes. Some helpers take a
 * one- or two-argument submitArguments. They get lambdas that forward to the caller's
 * three-argument callback and pass null for the unused work codes or invitation.
 */
package ru.cylatra.rolf.sts.navigation.change_sts_state

import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import ru.cylatra.rolf.main.api.responses.data.Recommendation
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.InviteAndCarDetails
import ru.cylatra.rolf.service.model.ServiceTypeNavigation
import ru.cylatra.rolf.service.request.Screens
import ru.cylatra.rolf.sts.model.WithoutDocumentState

/**
 * Holds no state and has an empty injectable constructor, so each call depends only on its
 * parameters.
 */
class ChangeStsHandleStateImpl @Inject constructor() : ChangeStsHandleState {

    override fun handleChangeStsNavigationState(
        withoutDocumentState: WithoutDocumentState?,
        car: Car?,
        router: Router,
        submitTypes: () -> Unit,
        submitTypesInspection: () -> Unit,
        submitArguments: (
            car: Car?,
            workCodes: List<String>?,
            invitation: InviteAndCarDetails?
        ) -> Unit
    ) {
        // For example, FromMaintenance with car X calls submitArguments(X, null, null) and then
        // pushes the type screen, while FromRecommendations invokes no callback at all.
        when (withoutDocumentState) {
            is WithoutDocumentState.FromRecommendationsSubscribe -> {
                // Only this state's work codes are forwarded, and the adapter lambda fixes the
                // invitation slot to null.
                fromRecommendationsSubscribeNavigation(
                    car = car,
                    workCodes = withoutDocumentState.workCodes,
                    router = router,
                    submitArguments = { car, workCodes ->
                        submitArguments.invoke(car, workCodes, null)
                    }
                )
            }

            is WithoutDocumentState.FromRecommendations -> {
                fromRecommendationsNavigation(
                    car = car,
                    recommendation = withoutDocumentState.recommendation,
                    router = router
                )
            }

            is WithoutDocumentState.FromInvitation -> {
                // Gets the full three-argument callback because one of its branches forwards the
                // invite itself.
                fromInvitationNavigation(
                    car = car,
                    isInspection = withoutDocumentState.isInspection,
                    invite = withoutDocumentState.invitation,
                    router = router,
                    submitTypeInspection = submitTypesInspection,
                    submitArguments = submitArguments
                )
            }

            WithoutDocumentState.FromMaintenance -> {
                fromMaintenanceNavigation(
                    car = car,
                    router = router,
                    submitArguments = { car ->
                        submitArguments.invoke(car, null, null)
                    }
                )
            }

            WithoutDocumentState.FromService -> {
                fromServiceNavigation(
                    car = car,
                    router = router,
                    submitArguments = { car ->
                        submitArguments(car, null, null)
                    }
                )
            }

            // Ignores the car and every callback and only rearranges the back stack.
            WithoutDocumentState.Unconfined -> {
                unconfinedNavigation(router)
            }

            WithoutDocumentState.FromSubscribeAgain -> {
                fromSubscribeAgainNavigation(
                    router = router,
                    car = car,
                    submitArguments = { car ->
                        submitArguments(car, null, null)
                    }
                )
            }

            WithoutDocumentState.FromCampaign -> {
                fromCampaignNavigation(
                    car = car,
                    router = router,
                    submitTypes = submitTypes,
                    submitArguments = submitArguments
                )
            }

            // A null state submits nothing and navigates nowhere, leaving the current screen in
            // place.
            null -> return
            else -> return
        }
    }

    private fun fromRecommendationsSubscribeNavigation(
        car: Car?,
        workCodes: List<String>?,
        router: Router,
        submitArguments: (
            car: Car?,
            workCodes: List<String>?
        ) -> Unit
    ) {
        // Arguments are submitted first, so they are set before the dealer screen opens.
        submitArguments.invoke(car, workCodes)
        router.navigateTo(Screens.dealer())
    }

    private fun fromRecommendationsNavigation(
        car: Car?,
        recommendation: Recommendation,
        router: Router
    ) {
        // No callbacks are used here, because the recommendation and car travel as screen
        // arguments, with needSetVisited false.
        router.navigateTo(
            Screens.recommendation(
                recommendation = recommendation,
                car = car,
                needSetVisited = false,
                withoutDocumentState = WithoutDocumentState.FromRecommendations(recommendation)
            )
        )
    }

    private fun fromInvitationNavigation(
        car: Car?,
        isInspection: Boolean,
        invite: InviteAndCarDetails,
        router: Router,
        submitTypeInspection: () -> Unit,
        submitArguments: (
            car: Car?,
            workCodes: List<String>?,
            invitation: InviteAndCarDetails?
        ) -> Unit
    ) {
        // backTo(null) returns to the root screen, then newChain opens the car's profile on its
        // invites category. The next screen therefore sits above that profile. If car is null, the
        // profile gets a null id.
        router.backTo(null)
        router.newChain(
            Screens.profileCar(
                id = car?.carId,
                categories = "invites"
            )
        )
        // Inspection invitations submit the inspection type, drop the invite and go to the dealer
        // screen. Other invitations carry the invite into the type screen.
        if (isInspection) {
            submitTypeInspection.invoke()
            submitArguments.invoke(car, null, null)
            router.navigateTo(Screens.dealer())
        } else {
            submitArguments.invoke(car, null, invite)
            router.navigateTo(Screens.type())
        }
    }

    private fun fromMaintenanceNavigation(
        car: Car?,
        router: Router,
        submitArguments: (car: Car?) -> Unit
    ) {
        submitArguments.invoke(car)
        router.navigateTo(Screens.type())
    }

    private fun fromServiceNavigation(
        car: Car?,
        router: Router,
        submitArguments: (car: Car?) -> Unit
    ) {
        submitArguments(car)
        // Unlike the maintenance case, replaceScreen swaps out the current screen instead of
        // pushing, so going back does not return to the replaced screen.
        router.replaceScreen(Screens.type())
    }

    private fun unconfinedNavigation(router: Router) {
        // Returns to the service car-list screen and then pushes the type screen above it.
        router.backTo(Screens.cars(ServiceTypeNavigation.Service))
        router.navigateTo(Screens.type())
    }

    private fun fromSubscribeAgainNavigation(
        car: Car?,
        router: Router,
        submitArguments: (car: Car?) -> Unit
    ) {
        submitArguments.invoke(car)
        // Resubscribing leads to the service car list rather than to the type or dealer screen.
        router.navigateTo(Screens.cars(ServiceTypeNavigation.Service))
    }

    private fun fromCampaignNavigation(
        car: Car?,
        router: Router,
        submitTypes: () -> Unit,
        submitArguments: (
            car: Car?,
            workCodes: List<String>?,
            invitation: InviteAndCarDetails?
        ) -> Unit
    ) {
        // Types are submitted before arguments, the same order as the inspection branch of the
        // invitation flow.
        submitTypes.invoke()
        submitArguments.invoke(car, null, null)
        router.navigateTo(Screens.dealer())
    }
}
