/*
 * Callback run after a document is added successfully. It first shows the monitoring-status
 * message. It then lets the STS navigation controller choose the next screen from the car, the
 * document and the fragment's withoutDocumentState. The controller receives three callbacks that
 * it may invoke: an inspection request, a toServiceType request and a recommendation request, all
 * marked as coming from the garage.
 */
package ru.cylatra.rolf.profile.features.documents.add

import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.ServiceRequestFrom
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Car

private class StsDocSuccessNavigation(
    private val fragment: DocumentAddFragment,
    private val car: Car,
    private val document: Document,
) : () -> Unit {
    override fun invoke() {
        // The message is shown before any routing, so it appears whichever screen the controller
        // chooses.
        val messageText = fragment.getString(R.string.monitoring_status_change)
        fragment.showSystemMessage(message = messageText)
        // The three lambdas do the same work as StsDocInspectionSubmit, StsDocToServiceTypeSubmit
        // and StsDocRecommendationSubmit. In submitArguments, the lambda's own car parameter,
        // supplied by the controller, shadows the constructor's car.
        fragment.navigationByStsStateController.handleAddDocumentSuccessNavigationState(
            car = car,
            withoutDocumentState = fragment.withoutDocumentState,
            document = document,
            router = fragment.router,
            submitTypes = {
                fragment.serviceViewModel.submitServiceType(ServiceType.inspection())
                fragment.serviceViewModel.submitServiceRequestFrom(serviceRequestFrom = ServiceRequestFrom.FromGarage)
            },
            submitTypeCarTo = {
                fragment.serviceViewModel.submitServiceType(ServiceType.toServiceType())
                fragment.serviceViewModel.submitServiceRequestFrom(serviceRequestFrom = ServiceRequestFrom.FromGarage)
            },
            submitArguments = { car, recommendedToChange ->
                fragment.submitArguments(
                    car = car,
                    workCodes = recommendedToChange,
                    serviceType = ServiceType.recommendationServiceType(),
                    requestFrom = ServiceRequestFrom.FromGarage,
                )
            }
        )
    }
}
