/*
 * Unwraps each Resource, emitting its data downstream when non-null; null data emits nothing.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

class NotNullResourceDataCollector<T : Any>(private val downstream: FlowCollector<T>) :
    FlowCollector<Resource<T?>> {
    override suspend fun emit(value: Resource<T?>) {
        value.data?.let { downstream.emit(it) }
    }
}
