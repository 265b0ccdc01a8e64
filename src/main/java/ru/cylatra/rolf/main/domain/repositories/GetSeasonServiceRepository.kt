/*
 * Decides the current season service kind through a cache-backed resource. The cached value is a
 * SeasonService name kept in AppStore. The network value comes from MainApiV3 and is stored back
 * by name. asFlow(CacheStrategy.Update) chooses how the cache and the network calls are combined.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.core.data.CacheStrategy
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.storage.AppStore
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.model.SeasonService

class GetSeasonServiceRepository @Inject constructor(
    private val api: MainApiV3,
    private val store: AppStore
) : Repository2.NoConverter<SeasonService, Unit>() {

    override suspend fun run(params: Unit): Flow<Resource<SeasonService>> {
        return object : CacheResource.NoConversion<SeasonService>(false) {
            override suspend fun saveCallResult(item: SeasonService?) {
                // A null item writes a null name under the key.
                store.putString(SEASON_SERVICE_KEY, item?.name)
            }

            override fun loadFromDb(): Flow<SeasonService?> {
                // The stored string is read once when the flow is created and converted back with
                // SeasonService.forName.
                return flowOf(SeasonService.forName(store.getString(SEASON_SERVICE_KEY)))
            }

            override suspend fun createCall(): Resource<SeasonService> = execute {
                // TIRE is chosen when isTireService is true and SERVICE when it is false.
                // NO_SERVICE is chosen when either the data or the flag is absent.
                when (api.getSeasonService().data?.isTireService) {
                    true -> SeasonService.TIRE
                    false -> SeasonService.SERVICE
                    null -> SeasonService.NO_SERVICE
                }
            }
        }.asFlow(CacheStrategy.Update)
    }

    companion object {
        /**
         * The same key links saveCallResult and loadFromDb, so changing it drops the previously
         * cached value.
         */
        private const val SEASON_SERVICE_KEY = "season-service"
    }
}
