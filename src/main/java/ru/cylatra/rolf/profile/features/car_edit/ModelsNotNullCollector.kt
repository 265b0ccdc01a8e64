/*
 * Passes on the model list inside each resource and ignores resources that carry no data.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Model

class ModelsNotNullCollector <T> (private val collector: FlowCollector<List<Model>>) : FlowCollector<T>
{
    /**
     * Only the list itself is cast, and the list's elements are never checked against Model.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T)
    {
        ((value as Resource<*>).data as List<Model>?)?.let { data -> collector.emit(data) }
    }
}
