/*
 * Routes the add-STS flow to a next screen according to which WithoutDocumentState variant it
 * receives. The public method only picks a branch and adapts the caller's three-argument
 * submitArguments callback to the narrower shape each private helper expects, fixing unused slots
 * to null. Each helper that takes callbacks invokes them before calling the Router, so the
 * caller's state is set by the time the next screen opens. Most branches push a screen with
 * navigateTo, while FromService and the fallback use replaceScreen, so the current screen is
 * swapped rather than kept on the back stack.
 */
package ru.cylatra.rolf.sts.navigation.add_sts_state

import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import ru.cylatra.rolf.main.api.responses.data.Recommendation
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.InviteAndCarDetails
import ru.cylatra.rolf.service.model.ServiceTypeNavigation
import ru.cylatra.rolf.service.request.Screens
import ru.cylatra.rolf.sts.model.WithoutDocumentState

class AddStsHandleStateImpl @Inject constructor() : AddStsHandleState {
    override fun handleAddStsNavigationState(
        withoutDocumentState: WithoutDocumentState?,
        car: Car?,
        router: Router,
        submitTypes: () -> Unit,
        submitTypeInspection: () -> Unit,
        submitArguments: (Car?, List<String>?, InviteAndCarDetails?) -> Unit
    ) {
        // Null, Unconfined and any variant not listed here all reach navigateToType; for example,
        // a null state matches none of the is checks and falls to the else branch.
        when (withoutDocumentState) {
            is WithoutDocumentState.FromRecommendationsSubscribe -> {
                // Only this branch forwards work codes; the lambda fills the invitation slot with
                // null.
                navigateToServiceRequestRecommendation(
                    car = car,
                    workCodes = withoutDocumentState.workCodes,
                    router = router
                ) { carIn, workCodes ->
                    submitArguments(
                        carIn,
                        workCodes,
                        null
                    )
                }
            }

            is WithoutDocumentState.FromRecommendations -> {
                // Neither submitTypes nor submitArguments is called here, so the caller gets no
                // arguments for this path.
                navigateToRecommendation(
                    recommendation = withoutDocumentState.recommendation,
                    car = car,
                    router = router
                )
            }

            is WithoutDocumentState.FromInvitation -> {
                // The adapter discards the work-code slot the helper passes and always sends null
                // in its place, keeping only car and invitation.
                navigateToServiceRequestInspectionOrServiceRequest(
                    isInspection = withoutDocumentState.isInspection,
                    invite = withoutDocumentState.invitation,
                    car = car,
                    router = router,
                    submitTypeInspection = submitTypeInspection,
                    submitArguments = { carIn, _, invite ->
                        submitArguments(
                            carIn,
                            null,
                            invite
                        )
                    }
                )
            }

            is WithoutDocumentState.FromSubscribeAgain -> {
                // Submits only the car, then opens the car list for the Service navigation type.
                navigateToServiceRequestFromSubscribeAgain(
                    car = car,
                    router = router
                ) { submitArguments(it, null, null) }
            }

            is WithoutDocumentState.FromCampaign -> {
                // The adapter ignores both extra slots from the helper and reports the car alone.
                navigateToServiceRequestCampaign(
                    car = car,
                    router = router,
                    submitTypes = submitTypes,
                    submitArguments = { carIn, _, _ ->
                        submitArguments(
                            carIn,
                            null,
                            null
                        )
                    }
                )
            }

            is WithoutDocumentState.FromMaintenance -> {
                navigateToServiceRequestTo(
                    car = car,
                    router = router
                ) { submitArguments(it, null, null) }
            }

            WithoutDocumentState.FromService -> {
                // Same target as the maintenance branch, but the helper replaces the current
                // screen instead of pushing a new one.
                navigateToServiceRequest(
                    car = car,
                    router = router,
                    submitArguments = { submitArguments(it, null, null) }
                )
            }

            WithoutDocumentState.Unconfined -> navigateToType(router)
            else -> navigateToType(router)
        }
    }

    private fun navigateToServiceRequestRecommendation(
        car: Car?,
        workCodes: List<String>?,
        router: Router,
        submitArguments: (Car?, List<String>?) -> Unit
    ) {
        submitArguments(car, workCodes)
        router.navigateTo(Screens.dealer())
    }

    private fun navigateToRecommendation(
        recommendation: Recommendation,
        car: Car?,
        router: Router
    ) {
        // Wraps the recommendation in a new FromRecommendations state so the recommendation screen
        // receives it together with the car; needSetVisited is passed as false.
        val withoutDocumentState = WithoutDocumentState.FromRecommendations(
            recommendation = recommendation
        )
        router.navigateTo(
            Screens.recommendation(
                recommendation = recommendation,
                car = car,
                needSetVisited = false,
                withoutDocumentState = withoutDocumentState
            )
        )
    }

    private fun navigateToServiceRequestInspectionOrServiceRequest(
        isInspection: Boolean,
        invite: InviteAndCarDetails,
        car: Car?,
        submitTypeInspection: () -> Unit,
        submitArguments: (Car?, List<String>?, InviteAndCarDetails?) -> Unit,
        router: Router
    ) {
        // Inspection goes straight to dealer selection; otherwise the invitation is passed on to type selection
        val screen = if (isInspection) {
            // The type callback runs before arguments are submitted, and the invitation is not
            // forwarded on this path, so the receiver gets null for it.
            submitTypeInspection()
            submitArguments(car, null, null)
            Screens.dealer()
        } else {
            submitArguments(car, null, invite)
            Screens.type()
        }
        router.navigateTo(screen)
    }

    private fun navigateToServiceRequestFromSubscribeAgain(
        car: Car?,
        router: Router,
        submitArguments: (Car?) -> Unit
    ) {
        submitArguments(car)
        router.navigateTo(Screens.cars(ServiceTypeNavigation.Service))
    }

    private fun navigateToServiceRequestCampaign(
        car: Car?,
        router: Router,
        submitArguments: (Car?, List<String>?, InviteAndCarDetails?) -> Unit,
        submitTypes: () -> Unit,
    ) {
        // Calls submitTypes first, then submits the car with null work codes and invitation, and
        // only afterwards opens dealer selection.
        submitTypes()
        submitArguments(car, null, null)
        router.navigateTo(Screens.dealer())
    }

    private fun navigateToServiceRequestTo(
        car: Car?,
        router: Router,
        submitArguments: (Car?) -> Unit
    ) {
        submitArguments(car)
        router.navigateTo(Screens.type())
    }

    private fun navigateToServiceRequest(
        car: Car?,
        router: Router,
        submitArguments: (Car?) -> Unit
    ) {
        submitArguments(car)
        router.replaceScreen(Screens.type())
    }

    private fun navigateToType(
        router: Router
    ) {
        // Used by Unconfined and the fallback; nothing is submitted, so the type screen opens
        // without arguments from this handler.
        router.replaceScreen(Screens.type())
    }
}
