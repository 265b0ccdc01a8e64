/*
 * Asks MainApiV3 for the card offer PDF of a given file id and returns it as a Flow of Resource.
 * run passes the API call to execute from Repository2.NoConverter.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3

class GetEvaCardOfferPdf @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<EvaCardOfferPdf?, GetEvaCardOfferPdf.Params>() {

    class Params(val fileId: Int)

    override suspend fun run(params: Params): Flow<Resource<EvaCardOfferPdf?>> = execute {
        /**
         * Only the response's data field is kept, and it may be null.
         */
        api.getEvaCardOfferPdf(params.fileId).data
    }
}
