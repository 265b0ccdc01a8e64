/*
 * Routes a tapped invitation through the STS navigation controller. It passes the fragment's
 * current navigation state, the router, and three callbacks that write the car, service type,
 * request origin and invite into the service view model. The two branches differ only in the
 * boolean argument, which matches whether the invite is an inspection.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import ru.cylatra.rolf.main.api.responses.data.ServiceRequestFrom
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.InviteAndCarDetails

internal class InvitationClickAction(
    private val fragment: ProfileCarDescriptionFragment,
) : (InviteAndCarDetails) -> Unit {

    override fun invoke(invitation: InviteAndCarDetails) {
        if (invitation.invite.isInspection) {
            // If the navigation state has no value yet, the tap does nothing.
            fragment.viewModel.navState.value?.let { state ->
                fragment.navigationByStsStateController.handleFromInvitationNavigation(
                    state,
                    invitation,
                    true,
                    fragment.router,
                    { car: Car -> fragment.serviceViewModel.submitCar(car) },
                    {
                        // Both branches submit the inspection service type here, whatever the
                        // invite kind, and then mark the request as coming from the garage.
                        fragment.serviceViewModel.submitServiceType(ServiceType.inspection())
                        fragment.serviceViewModel.submitServiceRequestFrom(ServiceRequestFrom.FromGarage)
                    },
                    { response: InviteAndCarDetails? ->
                        fragment.serviceViewModel.submitCar(Car.from(response?.car))
                        // The car built from the response's car is submitted before the invite. A
                        // null response hands null car data to Car.from and submits a null invite.
                        fragment.serviceViewModel.submitInvite(response)
                    },
                )
            }
        } else {
            fragment.viewModel.navState.value?.let { state ->
                fragment.navigationByStsStateController.handleFromInvitationNavigation(
                    state,
                    invitation,
                    false,
                    fragment.router,
                    { car: Car -> fragment.serviceViewModel.submitCar(car) },
                    {
                        fragment.serviceViewModel.submitServiceType(ServiceType.inspection())
                        fragment.serviceViewModel.submitServiceRequestFrom(ServiceRequestFrom.FromGarage)
                    },
                    { response: InviteAndCarDetails? ->
                        fragment.serviceViewModel.submitCar(Car.from(response?.car))
                        fragment.serviceViewModel.submitInvite(response)
                    },
                )
            }
        }
    }
}
