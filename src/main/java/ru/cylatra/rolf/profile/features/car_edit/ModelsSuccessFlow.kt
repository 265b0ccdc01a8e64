/*
 * Filters a model-list Resource flow to its Success values, re-collecting the source through a
 * fresh ModelsSuccessCollector on each collect call.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Model

class ModelsSuccessFlow(
    private val source: Flow<Resource<List<Model>>>
) : Flow<Resource<List<Model>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<Model>>>) {
        source.collect(ModelsSuccessCollector(collector))
    }
}
