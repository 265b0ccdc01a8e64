/*
 * Fetches DaData suggestions for a query as an RxJava Single, returning the raw DaDataResponse
 * without mapping.
 */
package ru.cylatra.rolf.main.domain.use_cases

import io.reactivex.Single
import javax.inject.Inject
import ru.cylatra.rolf.core.dadata.interfaces.DaDataApi
import ru.cylatra.rolf.core.dadata.models.DaDataRequest
import ru.cylatra.rolf.core.dadata.models.DaDataResponse
import ru.cylatra.rolf.core.domain.UseCase

class DadataValues @Inject constructor(private val api: DaDataApi) :
    UseCase<DaDataResponse, DadataValues.Params>() {

    override fun buildUseCaseObservable(params: Params?): Single<DaDataResponse> {

        // Null params, or a null query or count, are passed into the request as nulls rather than
        // rejected.
        return api.getSuggestionSync(DaDataRequest(params?.query, params?.count))


    }


    class Params(
        val query: String?,
        val count: Int?
    )

}
