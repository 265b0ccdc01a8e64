/*
 * Marks one recommendation for a car as visited, first in the local database and then on the
 * server, and emits the server's Boolean answer.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.persistance.RecommendationEntityDao

class SetRecommendationVisited @Inject constructor(
    val api: MainApiV3,
    val dao: RecommendationEntityDao
) :
    Repository2.NoConverter<Boolean, SetRecommendationVisited.Params>() {

    class Params(val carId: Int?, val recommendationId: Int?)

    override suspend fun run(params: Params): Flow<Resource<Boolean>> {
        return execute {
            // If either id is null, the result is false and neither the database nor the API is
            // touched.
            val carId: Int = params.carId ?: return@execute false
            val recommendationId: Int = params.recommendationId ?: return@execute false
            // The local flag is written before the API call, so it is set whatever the server
            // later answers.
            dao.setVisited(carId = carId, recommendationId = recommendationId)
            // A null data field is reported as false.
            api.setRecommendationVisited(carId = carId, recommendationId = recommendationId).data ?: false
        }
    }
}
