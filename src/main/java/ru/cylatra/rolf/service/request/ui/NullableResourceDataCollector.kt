/*
 * Like NotNullResourceDataCollector but also accepts a null Resource; either a null value or null
 * data emits nothing downstream.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

public class NullableResourceDataCollector<T : Any>(private val downstream: FlowCollector<T>) :
    FlowCollector<Resource<T?>?> {
    override suspend fun emit(value: Resource<T?>?) {
        value?.data?.let { downstream.emit(it) }
    }
}
