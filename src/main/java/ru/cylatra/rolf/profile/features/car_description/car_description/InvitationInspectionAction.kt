package ru.cylatra.rolf.profile.features.car_description.car_description

import ru.cylatra.rolf.main.api.responses.data.ServiceRequestFrom
import ru.cylatra.rolf.main.api.responses.data.ServiceType

/**
 * Marks the service request as an inspection started from the garage, writing both values into the
 * shared service view model.
 */
internal class InvitationInspectionAction(private val fragment: CarDescriptionFragment) : Function0<Unit> {
    override fun invoke() {
        // Type is set before the request source.
        fragment.serviceViewModel.submitServiceType(ServiceType.inspection())
        fragment.serviceViewModel.submitServiceRequestFrom(ServiceRequestFrom.FromGarage)
    }
}
