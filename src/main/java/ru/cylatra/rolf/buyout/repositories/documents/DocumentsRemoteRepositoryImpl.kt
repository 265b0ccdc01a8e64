/*
 * Loads the documents step from BuyoutApi and maps the response into DocumentsStepData with
 * DocumentsStepDataConverter.
 */
package ru.cylatra.rolf.buyout.repositories.documents

import javax.inject.Inject

import ru.cylatra.rolf.buyout.api.BuyoutApi
import ru.cylatra.rolf.buyout.model.documents.DocumentsStepData
import ru.cylatra.rolf.buyout.model.documents.converter.DocumentsStepDataConverter
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult

class DocumentsRemoteRepositoryImpl @Inject constructor(
    private val api: BuyoutApi,
    private val converter: DocumentsStepDataConverter
): DocumentsRemoteRepository {

    /**
     * toResult gets a lambda that calls the converter here, where the other repositories pass the
     * converter object itself.
     */
    override suspend fun getStepDocuments(applicationId: Int): Result<DocumentsStepData> =
        api.getStepDocuments(applicationId).toResult { converter.convert(it) }
}
