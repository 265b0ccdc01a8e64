/*
 * Emits the model list carried by each incoming resource to the downstream collector, and silently
 * skips any resource whose data is null.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Model

class ModelsDataCollector(private val downstream: FlowCollector<List<Model>>) :
    FlowCollector<Resource<List<Model>>> {
    override suspend fun emit(value: Resource<List<Model>>) {
        val data = value.data
        if (data != null) {
            downstream.emit(data)
        }
    }
}
