/*
 * Calls DocumentsApi and turns the response into a Result holding only the document's url.
 */
package ru.cylatra.rolf.edm.repository

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult
import ru.cylatra.rolf.edm.api.DocumentsApi

class DocumentsRemoteRepositoryImpl @Inject constructor(
    private val documentsApi: DocumentsApi
) : DocumentsRemoteRepository {
    override suspend fun getDocument(fileId: Int, dcId: Int): Result<String?> {
        val result = documentsApi.getDocument(fileId, dcId)
        // The lambda given to toResult reads url from the possibly null payload, so a null payload
        // yields null rather than an exception.
        return result.toResult { it?.url }
    }
}
