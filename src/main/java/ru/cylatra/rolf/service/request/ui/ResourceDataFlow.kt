/*
 * Turns a flow of Resource wrappers into a flow of their payloads, collecting the source again
 * each time this flow is collected.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

// Emits only the non-null data of each resource
internal class ResourceDataFlow<T : Any>(
    private val source: Flow<Resource<T>>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect {
            it.data?.let { data ->
                collector.emit(data)
            }
        }
    }
}
