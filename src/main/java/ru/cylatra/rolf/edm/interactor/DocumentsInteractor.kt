/*
 * Hands document lookups from callers straight to DocumentsRemoteRepository and returns its result
 * unchanged.
 */
package ru.cylatra.rolf.edm.interactor

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.edm.repository.DocumentsRemoteRepository

class DocumentsInteractor @Inject constructor(
    private val documentsRemoteRepository: DocumentsRemoteRepository
) {
    /**
     * Arguments go through in the same order, fileId then dcId.
     */
    suspend fun getDocument(fileId: Int, dcId: Int): Result<String?> {
        return documentsRemoteRepository.getDocument(fileId, dcId)
    }
}
