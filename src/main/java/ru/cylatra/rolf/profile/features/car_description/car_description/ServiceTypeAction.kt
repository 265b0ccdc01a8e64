package ru.cylatra.rolf.profile.features.car_description.car_description

import ru.cylatra.rolf.main.api.responses.data.ServiceRequestFrom
import ru.cylatra.rolf.main.api.responses.data.ServiceType

/**
 * Records the service type from ServiceType.toServiceType() and marks the request as coming from
 * the garage, both in the shared service view model.
 */
internal class ServiceTypeAction(private val fragment: CarDescriptionFragment) : Function0<Unit> {
    override fun invoke() {
        // The type is submitted before the request source.
        fragment.serviceViewModel.submitServiceType(ServiceType.toServiceType())
        fragment.serviceViewModel.submitServiceRequestFrom(ServiceRequestFrom.FromGarage)
    }
}
