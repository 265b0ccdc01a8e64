package ru.cylatra.rolf.buyout.repositories.documents

import ru.cylatra.rolf.buyout.model.api.request.DocumentsSaveStepRequest
import ru.cylatra.rolf.buyout.model.documents.DocumentsSaveStep
import ru.cylatra.rolf.core.data.Result

/**
 * Репозиторий для сохранения шага документов в процессе выкупа
 */
interface SaveStepDocumentsRemoteRepository {

    /**
     * Сохраняет текущий шаг на сервере
     * @param applicationId - id заявки
     * @param documentsSaveStepRequest - текущий шаг
     */
    suspend fun saveStepDocuments(
        applicationId: Int,
        documentsSaveStepRequest: DocumentsSaveStepRequest
    ): Result<DocumentsSaveStep>
}
