/*
 * Fetches a document by file and dc identifiers.
 */
package ru.cylatra.rolf.edm.repository

import ru.cylatra.rolf.core.data.Result

interface DocumentsRemoteRepository {
    suspend fun getDocument(fileId: Int, dcId: Int): Result<String?>
}
