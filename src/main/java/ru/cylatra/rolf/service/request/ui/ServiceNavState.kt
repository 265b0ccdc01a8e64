/*
 * Picks the car's vehicle registration certificate from the documents and derives the navigation
 * state from whether it exists and is complete.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.profile.features.documents.VehicleRegisterCertificateDocument
import ru.cylatra.rolf.sts.model.ServiceNavigationState
import ru.cylatra.rolf.sts.model.StsDocState

fun serviceNavState(car: Car, documents: List<Document>): ServiceNavigationState {
    // Only the first match counts.
    val document = documents.firstOrNull {
        // The null check means a document without carId never matches.
        val carId = it.documentData?.carId
        carId != null && carId == car.carId && it.type is VehicleRegisterCertificateDocument
    }
    // Full means exactly two files; one or three give false.
    return StsDocState(
        isStsDocFull = document?.documentData?.files?.size == 2,
        hasStsDoc = document != null,
    ).getServiceNavigationState(car)
}
