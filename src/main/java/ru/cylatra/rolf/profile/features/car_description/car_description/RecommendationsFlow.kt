/*
 * Adapts a flow of single Recommendation values into a flow of recommendation lists by collecting
 * the source through a RecommendationsCollector that wraps the downstream collector.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.main.api.responses.data.Recommendation

class RecommendationsFlow(
    private val source: Flow<Recommendation>
) : Flow<List<Recommendation>> {
    override suspend fun collect(collector: FlowCollector<List<Recommendation>>) {
        source.collect(
            RecommendationsCollector(collector)
        )
    }
}
