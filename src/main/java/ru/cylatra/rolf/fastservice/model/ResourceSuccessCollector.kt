/*
 * Forwards model-list resources to a wrapped collector, keeping only Resource.Success values.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Model

class ResourceSuccessCollector(
    private val downstream: FlowCollector<Resource<out List<Model>>>
): FlowCollector<Resource<out List<Model>>> {

    override suspend fun emit(value: Resource<out List<Model>>) {
        // Other Resource subtypes are discarded, so downstream may see no value at all.
        if (value is Resource.Success) {
            downstream.emit(value)
        }
    }
}
