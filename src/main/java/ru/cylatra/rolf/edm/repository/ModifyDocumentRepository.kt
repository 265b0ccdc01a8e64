/*
 * Covers the signing flow: requesting a callback, signing with a code, and discarding a document.
 */
package ru.cylatra.rolf.edm.repository

import ru.cylatra.rolf.core.data.Result

interface ModifyDocumentRepository {
    suspend fun requestPhoneCallbackSignDocuments(): Result<String>
    suspend fun sign(dcId: Int, code: String, fileId: Int): Result<String>
    suspend fun discard(dcId: Int, fileId: Int): Result<String>
}
