package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

/** Passes on the data of each resource, including null. */
class ResourceDataOrNullCollector<T>(private val collector: FlowCollector<T?>) :
    FlowCollector<Resource<T>> {

    /**
     * Null data is emitted, not skipped, so collectors must handle null.
     */
    override suspend fun emit(value: Resource<T>) {
        collector.emit(value.data)
    }
}
