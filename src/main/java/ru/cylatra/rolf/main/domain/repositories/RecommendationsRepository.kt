/*
 * Exposes a car's recommendations as a Flow of Resource states, built by a new
 * RecommendationSource for each run call and re-sorted by priority.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.Recommendation
import ru.cylatra.rolf.main.persistance.RecommendationEntityDao

class RecommendationsRepository
@Inject constructor(
    private val api: MainApiV3,
    private val recommendationEntityDao: RecommendationEntityDao
) : Repository2.NoConverter<List<Recommendation>?, RecommendationsRepository.Params>() {

    override suspend fun run(params: Params): Flow<Resource<List<Recommendation>?>> =
        RecommendationSource(
            api = api,
            recommendationEntityDao = recommendationEntityDao,
            params = params
        ).asFlow().map {
            // Success requires non-null data, because `!!` throws on null. Loading keeps null as
            // null, and Error passes on only the failure. For example, priorities 3, 1, 2 come out
            // as 1, 2, 3.
            when (it) {
                is Resource.Success -> Resource.Success(it.data!!.sortedBy(Recommendation::priority))
                is Resource.Loading -> Resource.Loading(it.data?.sortedBy(Recommendation::priority))
                is Resource.Error -> Resource.Error(it.failure)
            }
        }

    // carId selects both the API request and the stored rows.
    class Params(val carId: Int)
}
