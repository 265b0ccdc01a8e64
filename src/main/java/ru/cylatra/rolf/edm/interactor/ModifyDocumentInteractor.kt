/*
 * Passes document signing actions to ModifyDocumentRepository without changing them. These actions
 * are requesting a phone callback, signing with a code and discarding.
 */
package ru.cylatra.rolf.edm.interactor

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.edm.repository.ModifyDocumentRepository

class ModifyDocumentInteractor @Inject constructor(
    private val modifyDocumentRepository: ModifyDocumentRepository
) {
    suspend fun requestPhoneCallbackSignDocuments(): Result<String> {
        return modifyDocumentRepository.requestPhoneCallbackSignDocuments()
    }

    /**
     * The parameter order here is dcId, code, fileId, which differs from discard and getDocument,
     * so positional calls need care.
     */
    suspend fun sign(dcId: Int, code: String, fileId: Int): Result<String> {
        return modifyDocumentRepository.sign(dcId, code, fileId)
    }

    suspend fun discard(dcId: Int, fileId: Int): Result<String> {
        return modifyDocumentRepository.discard(dcId, fileId)
    }
}
