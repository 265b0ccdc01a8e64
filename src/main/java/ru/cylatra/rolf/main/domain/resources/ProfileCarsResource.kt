/*
 * Syncs the profile's car list between the server and a local table. The constructor lifts each
 * single-car converter to a list converter for CacheResource. createCall fetches the cars,
 * saveCallResult stores them through the DAO along with their index, and loadFromDb reads them
 * back from the DAO as a Flow.
 */
package ru.cylatra.rolf.main.domain.resources

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.common.mvvm.converter.listConverter
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.CarResponse
import ru.cylatra.rolf.main.entitiy.CarEntity
import ru.cylatra.rolf.main.model.converter.car.CarFromEntityConverter
import ru.cylatra.rolf.main.model.converter.car.CarResponseConverter
import ru.cylatra.rolf.main.model.converter.car.CarToEntityConverter
import ru.cylatra.rolf.main.persistance.ProfileCarDao
import ru.cylatra.rolf.main.model.Car

class ProfileCarsResource @Inject constructor(
    private val api: MainApiV3,
    private val profileCarDao: ProfileCarDao,
    responseConverter: CarResponseConverter,
    fromEntityConverter: CarFromEntityConverter,
    toEntityConverter: CarToEntityConverter,
) : CacheResource<List<CarResponse>, List<CarEntity>, List<Car>>(
    fromEntityConverter.listConverter(),
    responseConverter.listConverter(),
    toEntityConverter.listConverter(),
) {

    /**
     * A missing data field becomes an empty list, so the call result is never null even when the
     * server sends no cars.
     */
    override suspend fun createCall() = execute { api.getProfileCarsAll().data.orEmpty() }

    // Stores the cars keeping the order in which the server returned them.
    override suspend fun saveCallResult(item: List<CarEntity>?) {
        // A null input is skipped and the stored cars stay as they were; otherwise three cars
        // arrive as positions 0, 1 and 2, set on copies.
        item?.let { items ->
            profileCarDao.update(items.mapIndexed { index, car -> car.copy(positionInList = index) })
        }
    }

    override fun loadFromDb(): Flow<List<CarEntity>?> = profileCarDao.getAll()

}
