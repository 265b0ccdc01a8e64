/*
 * Forwards the generation list carried by each resource and skips resources whose data is null.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Generation

class GenerationsNotNullCollector<T> (private val collector: FlowCollector<List<Generation>>) : FlowCollector<T>
{
    /**
     * Element types are not checked here, so a mismatch fails only when an item is used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T)
    {
        ((value as Resource<*>).data as List<Generation>?)?.let { data -> collector.emit(data) }
    }
}
