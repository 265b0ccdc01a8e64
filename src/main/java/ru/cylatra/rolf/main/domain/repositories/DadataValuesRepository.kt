/*
 * Fetches DaData suggestions for a query that may be null, passing it unchanged with a fixed
 * second argument of 10.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.dadata.interfaces.DaDataApi
import ru.cylatra.rolf.core.dadata.models.DaDataRequest
import ru.cylatra.rolf.core.dadata.models.DaDataResponse
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource

class DadataValuesRepository @Inject constructor(private val api: DaDataApi) : Repository2.NoConverter<DaDataResponse?, DadataValuesRepository.Params>() {
    class Params(val query: String?)

    override suspend fun run(params: Params): Flow<Resource<DaDataResponse?>> {
        /**
         * The whole DaDataResponse is emitted, not a nested data field.
         */
        return execute { api.getSuggestion(DaDataRequest(params.query, 10)) }
    }
}
