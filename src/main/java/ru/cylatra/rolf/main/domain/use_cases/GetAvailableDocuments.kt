/*
 * Streams documents from a database-first cached resource and converts each entry with asDocument.
 * When carId is given, it keeps only that car's documents. Loading and Success keep their
 * converted lists, and Error passes on only the failure.
 */
package ru.cylatra.rolf.main.domain.use_cases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.cylatra.rolf.core.data.CacheStrategy
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.domain.resources.DocumentsResource

class GetAvailableDocuments @Inject constructor(
    private val documentsResource: DocumentsResource
) : Repository2.NoConverter<List<Document>?, GetAvailableDocuments.Params>() {
    override suspend fun run(params: Params): Flow<Resource<out List<Document>?>> {
        return documentsResource.asFlow(CacheStrategy.DbFirstUpdate).map { resource ->
            when (resource) {
                is Resource.Loading -> Resource.Loading(
                    resource.data?.map { it.asDocument() }?.filter {
                        // A null carId keeps every document. Otherwise entries with null
                        // documentData are dropped, so carId 5 keeps only entries whose carId is
                        // 5.
                        params.carId == null || it.documentData?.carId == params.carId
                    }
                )
                is Resource.Success -> Resource.Success(
                    resource.data!!.map { it.asDocument() }.filter {
                        params.carId == null || it.documentData?.carId == params.carId
                    }
                )
                is Resource.Error -> Resource.Error(resource.failure)
            }
        }
    }

    class Params(val carId: Int? = null)
}
