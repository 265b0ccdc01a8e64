/*
 * Exposes the data of each recommendation-list resource as a plain list flow; every collect
 * re-collects upstream through NotNullDataCollector, which skips resources whose data is null.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Recommendation

class RecommendationsNotNullFlow(private val upstream: Flow<Resource<List<Recommendation>>>) :
    Flow<List<Recommendation>> {
    override suspend fun collect(collector: FlowCollector<List<Recommendation>>) {
        upstream.collect(NotNullDataCollector(collector))
    }
}
