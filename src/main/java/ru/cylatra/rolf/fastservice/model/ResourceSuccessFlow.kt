/*
 * Exposes an upstream model-list resource flow with every non-success resource filtered out.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Model

class ResourceSuccessFlow(
    private val upstream: Flow<Resource<out List<Model>>>
): Flow<Resource<out List<Model>>> {
    override suspend fun collect(collector: FlowCollector<Resource<out List<Model>>>) {
        // Each collect wraps the given collector in a new ResourceSuccessCollector and collects
        // upstream through it.
        upstream.collect(ResourceSuccessCollector(collector))
    }
}
