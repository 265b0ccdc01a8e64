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
        val messageText = fragment.getString(R.string.monitoring_status_change)
        // The message is shown before the controller runs, so it appears whichever route is
        // chosen.
        fragment.showSystemMessage(text = messageText)
        // The three tab callbacks repeat the inspection, to-service and recommendation submits.
        // All of them mark the garage as origin, so change them together.
        fragment.navigationByStsStateController.handleAddDocumentSuccessNavigationState(
            car = car,
            withoutDocumentState = fragment.withoutDocumentState,
            stsDocument = document,
            router = fragment.router,
            tabFirstSubmit = {
                fragment.serviceViewModel.submitServiceType(ServiceType.inspection())
                fragment.serviceViewModel.submitServiceRequestFrom(from = ServiceRequestFrom.FromGarage)
            },
            tabSecondSubmit = {
                fragment.serviceViewModel.submitServiceType(ServiceType.toServiceType())
                fragment.serviceViewModel.submitServiceRequestFrom(from = ServiceRequestFrom.FromGarage)
            },
            tabThirdSubmit = { car, recommendedToChange ->
                fragment.submitArguments(
                    car = car,
                    recommendedService = recommendedToChange,
                    recommendationServiceType = ServiceType.recommendationServiceType(),
                    from = ServiceRequestFrom.FromGarage,
                )
            }
        )
    }
}
