/*
 * Sets up a service request from the garage. It first submits the service type built by
 * ServiceType.toServiceType, then marks the request as coming from the garage.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import ru.cylatra.rolf.main.api.responses.data.ServiceRequestFrom
import ru.cylatra.rolf.main.api.responses.data.ServiceType

private class ServiceTypeFromGarageAction(
    private val fragment: ProfileCarDescriptionFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.serviceViewModel.submitServiceType(ServiceType.toServiceType())
        fragment.serviceViewModel.submitServiceRequestFrom(ServiceRequestFrom.FromGarage)
    }
}
