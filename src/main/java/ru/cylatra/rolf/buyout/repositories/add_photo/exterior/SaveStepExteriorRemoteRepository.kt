/*
 * Contract for sending an application's exterior photos step and getting back the saved step as a
 * Result of DocumentsSaveStep.
 */
package ru.cylatra.rolf.buyout.repositories.add_photo.exterior

import ru.cylatra.rolf.buyout.model.api.request.PhotoOfCarModelRequest
import ru.cylatra.rolf.buyout.model.documents.DocumentsSaveStep
import ru.cylatra.rolf.core.data.Result

interface SaveStepExteriorRemoteRepository {

    suspend fun saveStepPhotosExterior(
        applicationId: Int,
        body: PhotoOfCarModelRequest
    ): Result<DocumentsSaveStep>
}
