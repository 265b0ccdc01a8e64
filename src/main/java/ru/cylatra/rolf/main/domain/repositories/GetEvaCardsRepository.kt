/*
 * Fetches the Eva card list from the version 3 main API and returns the response's data field
 * unconverted; the call parameter is ignored.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.RatCards

class GetEvaCardsRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<RatCards>?, Any?>() {
    override suspend fun run(params: Any?) = execute { api.getCardsEva().data }
}
