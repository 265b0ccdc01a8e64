/*
 * Sends each signing action through DocumentsApi and converts the response with toResult. Signing
 * and discarding both use modifyDocument and differ only in which ModifyDocumentRequest factory
 * builds the request.
 */
package ru.cylatra.rolf.edm.repository

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult
import ru.cylatra.rolf.edm.api.DocumentsApi
import ru.cylatra.rolf.edm.api.model.ModifyDocumentRequest

import timber.log.Timber

class ModifyDocumentRepositoryImpl @Inject constructor(
    private val documentsApi: DocumentsApi
) : ModifyDocumentRepository {

    override suspend fun requestPhoneCallbackSignDocuments(): Result<String> {
        val result = documentsApi.requestPhoneCallbackSignDocuments()
        return result.toResult()
    }

    override suspend fun sign(dcId: Int, code: String, fileId: Int): Result<String> {
        // Only dcId is logged; the code argument is left out of the log.
        Timber.d("sign dcId: $dcId")
        // The factory takes dcId, code, fileId in the same order as this method's parameters.
        val request = ModifyDocumentRequest.sign(dcId, code, fileId)
        val result = documentsApi.modifyDocument(
            request
        )
        return result.toResult()
    }

    override suspend fun discard(dcId: Int, fileId: Int): Result<String> {
        // Uses the same endpoint as sign, but the discard request is built without any code.
        val request = ModifyDocumentRequest.discard(dcId, fileId)
        val result = documentsApi.modifyDocument(request)
        return result.toResult()
    }
}
