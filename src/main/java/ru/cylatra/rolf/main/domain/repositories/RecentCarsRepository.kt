/*
 * Fetches the recent cars from the API and maps each one to a CatalogueCar. The params are
 * ignored.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class RecentCarsRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<List<CatalogueCar>, Any?>() {

    override suspend fun run(params: Any?): Flow<Resource<List<CatalogueCar>>> {
        return execute {
            // A response without data gives null here instead of an empty list.
            api.getRecentCars().data?.map { it.asCatalogueCar() }
        }
    }
}
