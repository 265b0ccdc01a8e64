package ru.cylatra.rolf.buyout.repositories.add_photo.exterior

import javax.inject.Inject

import ru.cylatra.rolf.buyout.api.BuyoutApi
import ru.cylatra.rolf.buyout.model.api.request.BaseSaveStepRequest
import ru.cylatra.rolf.buyout.model.api.request.PhotoOfCarModelRequest
import ru.cylatra.rolf.buyout.model.documents.DocumentsSaveStep
import ru.cylatra.rolf.buyout.model.documents.converter.SaveDocumentStepConverter
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult

class SaveStepExteriorRemoteRepositoryImpl @Inject constructor(
    private val api: BuyoutApi,
    private val converter: SaveDocumentStepConverter,
) : SaveStepExteriorRemoteRepository {

    override suspend fun saveStepPhotosExterior(
        applicationId: Int,
        body: PhotoOfCarModelRequest
    ): Result<DocumentsSaveStep> {
        // The id goes into the id of a BaseSaveStepRequest wrapper together with body. The
        // response is mapped through SaveDocumentStepConverter, so the result is a
        // DocumentsSaveStep.
        return api.saveStepPhotosExterior(
            BaseSaveStepRequest(
                id = applicationId,
                stepModel = body
            )
        ).toResult { converter.convert(it) }
    }
}
