/*
 * Returns the card list from the API's data field unchanged, null included, through execute; the
 * params value is never read.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.RatCards

class GetRadCardsRepository @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<List<RatCards>?, Any?>() {
    override suspend fun run(params: Any?) = execute {
        api.getRatCards().data
    }
}
