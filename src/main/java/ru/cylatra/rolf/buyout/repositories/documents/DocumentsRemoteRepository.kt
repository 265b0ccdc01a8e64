/*
 * Contract for loading the documents step of an application, wrapped in a Result.
 */
package ru.cylatra.rolf.buyout.repositories.documents

import ru.cylatra.rolf.buyout.model.documents.DocumentsStepData
import ru.cylatra.rolf.core.data.Result

interface DocumentsRemoteRepository {

    suspend fun getStepDocuments(applicationId: Int): Result<DocumentsStepData>
}
