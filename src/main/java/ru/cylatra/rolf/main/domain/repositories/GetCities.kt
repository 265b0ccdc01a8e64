/*
 * Loads the city list from MainApiV3 inside execute.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.City

class GetCities @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<City>, Any?>() {

    override suspend fun run(params: Any?) = execute {
        // Missing data becomes an empty list, so the result type stays non-null.
        api.getCities().data ?: emptyList()
    }
}
