/*
 * Callback that sets the service view model's type to inspection and marks the request as coming
 * from the garage.
 */
package ru.cylatra.rolf.profile.features.documents.add

import ru.cylatra.rolf.main.api.responses.data.ServiceRequestFrom
import ru.cylatra.rolf.main.api.responses.data.ServiceType

private class StsDoc5InspectionSubmit(
    private val fragment: DocumentAddFragment
) : () -> Unit {
    override fun invoke() {
        // The service type is submitted first, and the request origin second.
        fragment.serviceViewModel.submitServiceType(ServiceType.inspection())
        fragment.serviceViewModel.submitServiceRequestFrom(serviceRequestFrom = ServiceRequestFrom.FromGarage)
    }
}
