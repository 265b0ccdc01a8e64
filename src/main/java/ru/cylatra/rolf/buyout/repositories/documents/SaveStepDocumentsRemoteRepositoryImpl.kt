/*
 * Saves the documents step by wrapping the application id and request in BaseSaveStepRequest. It
 * sends that through BuyoutApi and maps the response into DocumentsSaveStep with
 * SaveDocumentStepConverter.
 */
package ru.cylatra.rolf.buyout.repositories.documents

import javax.inject.Inject

import ru.cylatra.rolf.buyout.api.BuyoutApi
import ru.cylatra.rolf.buyout.model.api.request.BaseSaveStepRequest
import ru.cylatra.rolf.buyout.model.api.request.DocumentsSaveStepRequest
import ru.cylatra.rolf.buyout.model.documents.DocumentsSaveStep
import ru.cylatra.rolf.buyout.model.documents.converter.SaveDocumentStepConverter
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult

class SaveStepDocumentsRemoteRepositoryImpl @Inject constructor(
    private val buyoutApi: BuyoutApi,
    private val converter: SaveDocumentStepConverter
) : SaveStepDocumentsRemoteRepository {

    /**
     * BaseSaveStepRequest is the same envelope the technical-characteristics save builds, with the
     * application id beside this step's request.
     */
    override suspend fun saveStepDocuments(
        applicationId: Int,
        documentsSaveStepRequest: DocumentsSaveStepRequest
    ): Result<DocumentsSaveStep> = buyoutApi.saveStepDocuments(
        BaseSaveStepRequest(applicationId, documentsSaveStepRequest)
    ).toResult(converter)

}
