/*
 * Fetches a car's recommendations from the API, marks those whose ids the DAO reports as visited,
 * writes them to the DAO keyed by car id, and reads them back as a Flow. The three overrides are
 * the network, save and database hooks of CacheResource, all scoped by the same params.carId.
 */
package ru.cylatra.rolf.main.domain.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import ru.cylatra.rolf.core.data.CacheResource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.Recommendation
import ru.cylatra.rolf.main.persistance.RecommendationEntityDao

internal class RecommendationSource
constructor(
        private val api: MainApiV3,
        private val recommendationEntityDao: RecommendationEntityDao,
        private val params: RecommendationsRepository.Params
) : CacheResource.NoConversion<List<Recommendation>?>() {

    // Marks recommendations the user has already opened as visited
    override suspend fun createCall() = execute {
        val response = api.getCarRecommendations(params.carId).data
        // Visited state comes only from the local store for this carId. A null response skips the
        // mapping and yields null.
        val visitedIds = recommendationEntityDao.getVisitedIds(params.carId)
        response?.map {
            when {
                visitedIds.contains(it.id) -> {
                    it.copy(isVisited = true)
                }
                else -> {
                    it
                }
            }
        }
    }

    override suspend fun saveCallResult(item: List<Recommendation>?) {
        // A null result writes nothing, so any rows already stored for this car are left as they
        // are.
        if (item != null) {
            recommendationEntityDao.update(params.carId, item.map { it.asEntity(params.carId) })
        }
    }

    override fun loadFromDb(): Flow<List<Recommendation>?> =
            recommendationEntityDao.get(params.carId)
                    .map { dbModels -> dbModels.map { it.asRecommendation() } }
                    .filter { it.isNotEmpty() }
}
