package ru.cylatra.rolf.profile.features.car_description.car_description

import ru.cylatra.rolf.main.api.responses.data.ServiceRequestFrom
import ru.cylatra.rolf.main.api.responses.data.ServiceType

/**
 * Sets the service type to inspection and the request source to garage on the shared service view
 * model.
 */
internal class NonInspectionServiceAction(private val fragment: CarDescriptionFragment) : Function0<Unit> {
    override fun invoke() {
        // Same inspection type as the invitation flow, despite this flow's name.
        fragment.serviceViewModel.submitServiceType(ServiceType.inspection())
        fragment.serviceViewModel.submitServiceRequestFrom(ServiceRequestFrom.FromGarage)
    }
}
