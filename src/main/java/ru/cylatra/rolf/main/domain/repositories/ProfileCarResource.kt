/*
 * Caches one profile car by id. The DB flow from ProfileCarDao is the local source, and MainApiV3
 * is the remote one. The base CacheResource converts between response, entity and model through
 * the nullable-wrapped converters. Both the query and the request use the carId from the given
 * params.
 */
package ru.cylatra.rolf.main.domain.repositories

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.CarResponse
import ru.cylatra.rolf.main.entitiy.CarEntity
import ru.cylatra.rolf.main.model.converter.car.CarFromEntityConverter
import ru.cylatra.rolf.main.model.converter.car.CarResponseConverter
import ru.cylatra.rolf.main.model.converter.car.CarToEntityConverter
import ru.cylatra.rolf.main.persistance.ProfileCarDao
import ru.cylatra.rolf.main.model.Car

class ProfileCarResource(
    private val api: MainApiV3,
    private val profileCarDao: ProfileCarDao,
    private val params: GetMyCarRepository.Params,
    responseConverter: CarResponseConverter,
    fromEntityConverter: CarFromEntityConverter,
    toEntityConverter: CarToEntityConverter
) : CacheResource<CarResponse?, CarEntity?, Car?>(
    fromEntityConverter.nullable(),
    responseConverter.nullable(),
    toEntityConverter.nullable()
) {

    override fun loadFromDb(): Flow<CarEntity?> {
        return profileCarDao.get(params.carId)
    }

    /**
     * A null entity, as from a null response, is skipped, so nothing is written.
     */
    override suspend fun saveCallResult(item: CarEntity?) {
        item?.let {
            profileCarDao.insert(it)
        }
    }

    /**
     * forceUpdate is passed through to the API, and only the response's data payload is returned.
     */
    override suspend fun createCall() = execute {
        api.getMyCar(params.carId, params.forceUpdate).data
    }
}
