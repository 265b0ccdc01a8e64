/*
 * Deletes a document through the API and, if the server reports success, removes the same id from
 * the local DAO.
 */
package ru.cylatra.rolf.main.domain.use_cases

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.DocumentsApi
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.persistance.documents.DocumentsDao

class DeleteDocument @Inject constructor(
    private val api: DocumentsApi,
    private val dao: DocumentsDao
) : Repository2.NoConverter<Boolean, DeleteDocument.Params>() {
    override suspend fun run(params: Params) = execute {
        // The result is true only when the response status equals 0. A null document or id is
        // still sent to the API as a null id.
        api.deleteDocument(params.document?.documentData?.id).status == 0
    }

    override val doOnSuccess: suspend (Boolean?, Params) -> Unit
        get() = { data, params ->
            if (data == true) {
                params.document?.documentData?.id?.let { dao.delete(it) }
            }
        }

    class Params(val document: Document?)
}
