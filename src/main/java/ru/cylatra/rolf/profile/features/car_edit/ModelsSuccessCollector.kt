/*
 * Forwards a model-list Resource downstream only when it is Resource.Success; any other Resource
 * state is skipped without emitting.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Model

class ModelsSuccessCollector(
    private val downstream: FlowCollector<Resource<List<Model>>>
) : FlowCollector<Resource<List<Model>>> {

    override suspend fun emit(value: Resource<List<Model>>) {
        if (value is Resource.Success) {
            downstream.emit(value)
        }
    }
}
