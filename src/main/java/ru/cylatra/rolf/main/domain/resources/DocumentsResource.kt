/*
 * Keeps the user's documents in a local cache fed from the network: createCall fetches them
 * through the API, saveCallResult writes them to the DAO, and loadFromDb streams stored rows back
 * as DocumentData. Network and stored items share one type, so no converters go to the base class.
 */
package ru.cylatra.rolf.main.domain.resources

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.main.api.DocumentsApi
import ru.cylatra.rolf.main.api.responses.data.DocumentData
import ru.cylatra.rolf.main.persistance.documents.DocumentsDao
import ru.cylatra.rolf.main.persistance.documents.asDocumentsData
import ru.cylatra.rolf.main.persistance.documents.asDocumentsDb
import ru.cylatra.rolf.core.data.Resource

class DocumentsResource @Inject constructor(
    private val api: DocumentsApi,
    private val dao: DocumentsDao
) : CacheResource.NoConversion<List<DocumentData>?>() {

    override suspend fun createCall(): Resource<List<DocumentData>?> = execute {
        api.getUserDocuments().data
    }

    override suspend fun saveCallResult(item: List<DocumentData>?) {
        // A null result returns early, so the stored documents are left untouched.
        dao.update((item ?: return).asDocumentsDb())
    }

    override fun loadFromDb(): Flow<List<DocumentData>> =
        dao.getAll().map {
            it.asDocumentsData()
        }
}
