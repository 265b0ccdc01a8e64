/*
 * Loads a single car as a flow of Resource states by building a new ProfileCarResource on every
 * call from the injected API, car DAO and three converters, then running it under the caller's
 * cache strategy. Params carries the car id, an optional force-update flag and that strategy, and
 * is handed whole to the resource.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.CacheStrategy
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.converter.car.CarFromEntityConverter
import ru.cylatra.rolf.main.model.converter.car.CarResponseConverter
import ru.cylatra.rolf.main.model.converter.car.CarToEntityConverter
import ru.cylatra.rolf.main.persistance.ProfileCarDao

class GetMyCarRepository @Inject constructor(
    private val api: MainApiV3,
    private val profileCarDao: ProfileCarDao,
    private val responseConverter: CarResponseConverter,
    private val fromEntityConverter: CarFromEntityConverter,
    private val toEntityConverter: CarToEntityConverter
) : Repository2.NoConverter<Car?, GetMyCarRepository.Params>() {

    override suspend fun run(
        params: Params
    ): Flow<Resource<Car?>> {
        // A fresh resource per call means no per-request state is kept between calls, only the
        // injected dependencies are shared.
        return ProfileCarResource(
            api, profileCarDao, params, responseConverter, fromEntityConverter, toEntityConverter
        ).asFlow(params.strategy)
    }

    /**
     * The strategy defaults to CacheStrategy.Update and forceUpdate defaults to null, so callers
     * may pass just the car id.
     */
    data class Params(
        val carId: Int,
        val forceUpdate: Boolean? = null,
        val strategy: CacheStrategy = CacheStrategy.Update
    )
}
