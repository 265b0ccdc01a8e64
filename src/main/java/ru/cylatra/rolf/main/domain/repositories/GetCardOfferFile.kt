/*
 * Requests a card offer PDF from the API by file id and pattern type, then passes the response's
 * nullable data to execute, which emits it as a Resource flow.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3

class GetCardOfferFile @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<CardOfferPdf?, GetCardOfferFile.Params>() {

    class Params(val fileId: Int, val patternType: String)

    override suspend fun run(params: Params): Flow<Resource<CardOfferPdf?>> = execute {
        api.getCardOfferFile(
            params.fileId,
            params.patternType,
        ).data
    }
}
