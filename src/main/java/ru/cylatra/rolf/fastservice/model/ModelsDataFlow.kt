/*
 * Builds a flow of bare model lists on a resource flow; each collect wraps the caller in a
 * ModelsDataCollector before collecting the source.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Model

class ModelsDataFlow(private val source: Flow<Resource<List<Model>>>) :
    Flow<List<Model>> {
    override suspend fun collect(collector: FlowCollector<List<Model>>) {
        source.collect(ModelsDataCollector(collector))
    }
}
