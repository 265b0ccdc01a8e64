/*
 * Generic form of the per-type collectors: forwards each resource's data of any type T downstream
 * only when it is non-null.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class NotNullResourceDataCollector<T>(private val downstream: FlowCollector<T>) :
    FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        val data = value.data
        if (data != null) {
            downstream.emit(data)
        }
    }
}
