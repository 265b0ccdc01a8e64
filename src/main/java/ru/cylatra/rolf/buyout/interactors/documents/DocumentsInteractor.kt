/*
 * Serves the documents step of an application and a car lookup by id. Each method forwards its
 * arguments by name to one of three injected repositories: reading the step, saving it and
 * fetching a car each use a separate one. The class itself holds no state between calls.
 */
package ru.cylatra.rolf.buyout.interactors.documents

import javax.inject.Inject
import ru.cylatra.rolf.buyout.model.api.request.DocumentsSaveStepRequest
import ru.cylatra.rolf.buyout.model.documents.DocumentsSaveStep
import ru.cylatra.rolf.buyout.model.documents.DocumentsStepData
import ru.cylatra.rolf.buyout.repositories.documents.DocumentsRemoteRepository
import ru.cylatra.rolf.buyout.repositories.documents.GetCarByIdRemoteRepository
import ru.cylatra.rolf.buyout.repositories.documents.SaveStepDocumentsRemoteRepository
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.main.api.responses.data.CarResponse

class DocumentsInteractor @Inject constructor(
    private val documentRemoteRepository: DocumentsRemoteRepository,
    private val saveStepDocumentsRemoteRepository: SaveStepDocumentsRemoteRepository,
    private val getCarByIdRemoteRepository: GetCarByIdRemoteRepository
) {

    suspend fun getStepDocuments(applicationId: Int): Result<DocumentsStepData> {
        return documentRemoteRepository.getStepDocuments(applicationId = applicationId)
    }

    suspend fun saveStepDocuments(applicationId: Int, documentsSaveStepRequest: DocumentsSaveStepRequest): Result<DocumentsSaveStep> {
        return saveStepDocumentsRemoteRepository.saveStepDocuments(applicationId = applicationId, documentsSaveStepRequest = documentsSaveStepRequest)
    }

    /**
     * Returns the repository's CarResponse directly with no Result wrapper, so unlike the other
     * two methods it has no Result error case for callers to check.
     */
    suspend fun getCarById(carId: Int): CarResponse {
        return getCarByIdRemoteRepository.getCarById(carId = carId)
    }

}
