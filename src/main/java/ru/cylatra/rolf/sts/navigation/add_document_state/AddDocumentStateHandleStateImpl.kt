/*
 * Maps each WithoutDocumentState to the Cicerone Router commands run when the add-document flow is
 * left. The public method only dispatches, and private helpers issue the commands. Most helpers
 * first unwind the back stack with backTo and then, when a car is given, open the car profile and
 * its STS document screen. Several entry states reuse the invitation path.
 */
package ru.cylatra.rolf.sts.navigation.add_document_state

import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.service.model.ServiceTypeNavigation
import ru.cylatra.rolf.sts.model.WithoutDocumentState

class AddDocumentStateHandleStateImpl @Inject constructor() : AddDocumentHandleState {
    override fun handleAddDocumentNavigationState(
        router: Router,
        withoutDocumentState: WithoutDocumentState?,
        car: Car?,
    ) {
        when(withoutDocumentState){
            is WithoutDocumentState.FromInvitation -> fromInvitationNavigation(router, car)
            WithoutDocumentState.FromMaintenance -> fromMaintenanceNavigation(router, car)
            WithoutDocumentState.FromProfile -> fromProfileNavigation(router)
            is WithoutDocumentState.FromRecommendations -> fromRecommendationsNavigation(router, car)
            is WithoutDocumentState.FromRecommendationsSubscribe -> fromRecommendationsSubscribeNavigation(router, car)
            WithoutDocumentState.FromService -> fromServiceNavigation(router, car)
            WithoutDocumentState.FromSubscribeAgain -> fromSubscribeAgainNavigation(router, car)
            WithoutDocumentState.Unconfined -> unconfinedNavigation(router, car)
            WithoutDocumentState.FromCampaign -> fromCampaignNavigation(router, car)
            WithoutDocumentState.FromCarDescription -> fromCarDescriptionNavigation(router, car)
            WithoutDocumentState.FromFineSettings -> router.backTo(Screens.fineSettings())
            WithoutDocumentState.FromServiceAddMoreInfo -> {
                router.exit()
            }

            // A null state unwinds to the root screen of the chain, which is what Cicerone's
            // backTo(null) does.
            null -> router.backTo(null)
        }
    }

    /**
     * Clears the stack to the root, then, only when there is a car, rebuilds it as car profile
     * followed by the STS document screen, so Back from the document lands on that profile.
     */
    private fun fromInvitationNavigation(router: Router, car: Car?){
        router.backTo(null)
        car?.let {
            router.newChain(
                Screens.profileCar(car.carId),
                Screens.toStsDocument(car)
            )
        }
    }

    /**
     * Unlike fromInvitationNavigation, this does nothing when car is null, so the stack is not
     * even reset; the service and subscribe-again paths behave the same way.
     */
    private fun fromMaintenanceNavigation(router: Router, car: Car?){
        car?.let {
            fromInvitationNavigation(router, car)
        }
    }

    private fun fromProfileNavigation(router: Router){
        router.backTo(Screens.documents())
    }

    /**
     * The profile is targeted with car?.carId even when car is null, and the document screen is
     * pushed only for a non-null car.
     */
    private fun fromRecommendationsNavigation(router: Router, car: Car?){
        router.backTo(Screens.profileCar(car?.carId))
        car?.let { router.navigateTo(Screens.toStsDocument(car = car)) }
    }

    private fun fromRecommendationsSubscribeNavigation(router: Router, car: Car?){
        router.backTo(Screens.profileCar(car?.carId))
        car?.let { router.navigateTo(Screens.toStsDocument(car = car)) }
    }

    private fun fromServiceNavigation(router: Router, car: Car?){
        car?.let {
            fromInvitationNavigation(router, car)
        }
    }

    private fun fromSubscribeAgainNavigation(router: Router, car: Car?){
        car?.let {
            fromInvitationNavigation(router, car)
        }
    }

    /**
     * Returns to the car list opened with ServiceTypeNavigation.Service, then pushes the document
     * screen on top if a car is given.
     */
    private fun unconfinedNavigation(router: Router, car: Car?){
        router.backTo(Screens.cars(ServiceTypeNavigation.Service))
        car?.let { router.navigateTo(Screens.toStsDocument(car)) }
    }

    private fun fromCampaignNavigation(router: Router, car: Car?){
        router.backTo(null)
        car?.let {
            router.newChain(
                Screens.profileCar(car.carId),
                Screens.toStsDocument(car = car)
            )
        }
    }
    /**
     * With a null car no command is sent, and the current screen stays.
     */
    private fun fromCarDescriptionNavigation(router: Router, car: Car?){
        car?.let { router.backTo(Screens.profileCar(car.carId)) }
    }
}
