/*
 * Callback that starts a recommendation service request from the garage for the car it is given.
 */
package ru.cylatra.rolf.profile.features.documents.add

import ru.cylatra.rolf.main.api.responses.data.ServiceRequestFrom
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Car

private class StsDocRecommendationSubmit(
    private val fragment: DocumentAddFragment
) : (Car, List<String>) -> Unit {
    override fun invoke(car: Car, recommendedToChangeParts: List<String>) {
        // The recommended parts list is passed unchanged as the work codes. An empty list is
        // forwarded as is.
        fragment.submitArguments(
            car = car,
            serviceType = ServiceType.recommendationServiceType(),
            workCodes = recommendedToChangeParts,
            requestFrom = ServiceRequestFrom.FromGarage
        )
    }
}
