/*
 * After a document is added, decides where the user goes next from the WithoutDocumentState that
 * says where the add flow was opened, using the caller's Cicerone router.
 * handleAddDocumentSuccessNavigationState sends each state to a private helper, and some branches
 * first hand the car (and sometimes work codes) back through the caller's callbacks. In each
 * helper that calls a callback, the callbacks run before the router call, so the data is submitted
 * before the screen it belongs to comes back. The class keeps no state of its own; a null state
 * falls back to the car profile or the documents list.
 */
package ru.cylatra.rolf.sts.navigation.add_document_state

import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.DocumentSource
import ru.cylatra.rolf.main.api.responses.data.Recommendation
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.service.model.ServiceTypeNavigation
import ru.cylatra.rolf.sts.model.WithoutDocumentState

class AddDocumentSuccessNavigationStateImpl @Inject constructor() : AddDocumentSuccessNavigationState {

    override fun handleAddDocumentSuccessNavigationState(
        car: Car?,
        withoutDocumentState: WithoutDocumentState?,
        document: Document?,
        router: Router,
        submitTypes: () -> Unit,
        submitTypeCarTo: () -> Unit,
        submitArguments: (Car?, List<String>?) -> Unit,
    ) {
        when (withoutDocumentState) {
            is WithoutDocumentState.FromRecommendationsSubscribe -> {
                // Only this branch forwards the work codes from the state; every other branch that
                // calls submitArguments passes null for the list.
                fromRecommendationsSubscribeNavigation(
                    car = car,
                    workCodes = withoutDocumentState.workCodes,
                    router = router,
                    submitArguments = { updatedCar: Car?, updatedCodes: List<String>? ->
                        submitArguments(
                            updatedCar,
                            updatedCodes
                        )
                    }
                )
            }

            is WithoutDocumentState.FromRecommendations -> {
                // No callbacks are called here; the recommendation screen is rebuilt from the
                // state's own recommendation instead.
                fromRecommendationsNavigation(
                    recommendation = withoutDocumentState.recommendation,
                    car = car,
                    router = router
                )
            }

            is WithoutDocumentState.FromInvitation -> {
                // The adapter drops whatever list the helper passes and substitutes null, so the
                // caller never gets work codes on the invitation path.
                fromInvitationNavigation(
                    car = car,
                    router = router,
                    submitTypes = submitTypes,
                    submitArguments = { updatedCar: Car?, _: List<String>? ->
                        submitArguments(
                            updatedCar,
                            null
                        )
                    }
                )
            }

            // Same shape as the invitation path, except it calls submitTypeCarTo rather than
            // submitTypes.
            WithoutDocumentState.FromMaintenance -> {
                fromMaintenance(
                    car = car,
                    router = router,
                    submitTypeCarTo = submitTypeCarTo,
                    submitArguments = { updatedCar: Car?, _: List<String>? ->
                        submitArguments(
                            updatedCar,
                            null
                        )
                    }
                )
            }

            // fromService takes a one-argument callback, so this adapter supplies the null
            // work-code list itself.
            WithoutDocumentState.FromService -> {
                fromService(
                    router = router,
                    car = car,
                    submitArguments = { updatedCar: Car? ->
                        submitArguments(
                            updatedCar,
                            null
                        )
                    }
                )
            }

            WithoutDocumentState.FromSubscribeAgain -> {
                fromSubscribeAgainNavigation(
                    router = router,
                    car = car,
                    submitArguments = { updatedCar: Car? ->
                        submitArguments(
                            updatedCar,
                            null
                        )
                    }
                )
            }

            WithoutDocumentState.Unconfined -> {
                unconfinedNavigation(router)
            }

            WithoutDocumentState.FromProfile -> {
                fromProfileNavigation(router)
            }

            WithoutDocumentState.FromCampaign -> {
                fromCampaignNavigation(
                    car = car,
                    router = router,
                    submitTypes = submitTypes,
                    submitArguments = { updatedCar: Car?, _: List<String>? ->
                        submitArguments(
                            updatedCar,
                            null
                        )
                    }
                )
            }

            WithoutDocumentState.FromFineSettings -> {
                fromFineSettingsNavigation(document, router)
            }

            // No callback and no router call, so the current screen stays where it is.
            WithoutDocumentState.FromCarDescription -> {}

            WithoutDocumentState.FromServiceAddMoreInfo -> {
                // exit closes only the current screen rather than unwinding to a named one.
                router.exit()
            }

            // No state means the flow was not opened from any known place, so it falls back to the
            // car or documents screen.
            null -> withoutStateNavigation(car, router)
        }
    }

    private fun fromRecommendationsSubscribeNavigation(
        car: Car?,
        workCodes: List<String>?,
        router: Router,
        submitArguments: (Car?, List<String>?) -> Unit
    ) {
        // Cicerone's backTo pops to the dealer screen if it is in the chain, otherwise to the
        // root.
        submitArguments(car, workCodes)
        router.backTo(Screens.dealer())
    }

    private fun fromRecommendationsNavigation(
        recommendation: Recommendation,
        car: Car?,
        router: Router
    ) {
        // backTo(null) unwinds to the root first, so the recommendation screen is pushed onto a
        // clean chain. It is given FromRecommendations again, so adding a document from there
        // takes this same path, and needSetVisited is false.
        router.backTo(null)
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
        router: Router,
        submitTypes: () -> Unit,
        submitArguments: (Car?, List<String>?) -> Unit
    ) {
        // Submitting the types and the car before backTo means the dealer screen already has them
        // when it returns.
        submitTypes()
        submitArguments(car, null)
        router.backTo(Screens.dealer())
    }

    private fun fromMaintenance(
        car: Car?,
        router: Router,
        submitTypeCarTo: () -> Unit,
        submitArguments: (Car?, List<String>?) -> Unit
    ) {
        submitTypeCarTo()
        submitArguments(car, null)
        router.backTo(Screens.dealer())

    }

    private fun fromService(
        router: Router,
        car: Car?,
        submitArguments: (Car?) -> Unit
    ) {
        submitArguments(car)
        // replaceScreen swaps the current screen for the type screen instead of popping, so Back
        // from the type screen skips the add screen.
        router.replaceScreen(Screens.type())
    }

    private fun fromSubscribeAgainNavigation(
        router: Router,
        car: Car?,
        submitArguments: (Car?) -> Unit
    ) {
        submitArguments(car)
        // Returns to the cars screen opened with the Service navigation type; if none is in the
        // chain, Cicerone goes to the root.
        router.backTo(Screens.cars(ServiceTypeNavigation.Service))
    }

    /**
     * Unwinds to the root, then opens the type screen on top of it.
     */
    private fun unconfinedNavigation(router: Router) {
        router.backTo(null)
        router.navigateTo(Screens.type())
    }

    /**
     * Unwinds to the root, then opens the documents list on top of it.
     */
    private fun fromProfileNavigation(router: Router) {
        router.backTo(null)
        router.navigateTo(Screens.documents())
    }

    private fun fromCampaignNavigation(
        car: Car?,
        router: Router,
        submitTypes: () -> Unit,
        submitArguments: (Car?, List<String>?) -> Unit
    ) {
        submitTypes()
        submitArguments(car, null)
        router.backTo(Screens.dealer())
    }

    private fun withoutStateNavigation(car: Car?, router: Router) {
        router.backTo(null)
        // With a car, for example carId 42, this opens profileCar for 42; with a null car, the
        // elvis branch opens the documents list.
        car?.let {
            router.navigateTo(Screens.profileCar(id = it.carId))
        } ?: router.navigateTo(Screens.documents())
    }

    private fun fromFineSettingsNavigation(document: Document?, router: Router) {
        // A null document or a null or unmatched source falls to else, so backTo targets the
        // documents list. Garage targets profileCar() without a car id.
        val screen = when (document?.source) {
            DocumentSource.FineSettings -> Screens.fineSettings()
            DocumentSource.Garage -> Screens.profileCar()
            else -> Screens.documents()
        }
        // This goes back rather than pushing, so if the chosen screen is not in the chain,
        // Cicerone unwinds to the root.
        router.backTo(screen)
    }
}
