/*
 * Loads the full city list from the API with no converter, and a null data field becomes an empty
 * list, so the result is never null.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.CityDetails

class GetAllCities @Inject constructor(
    private val api: MainApiV3,
) : Repository2.NoConverter<List<CityDetails>, Any?>() {

    override suspend fun run(params: Any?): Flow<Resource<List<CityDetails>>> = execute {
        api.getAllCities().data ?: emptyList()
    }

}
