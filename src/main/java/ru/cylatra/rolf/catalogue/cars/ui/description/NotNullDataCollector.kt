/*
 * Unwraps resources with nullable data and emits only present values, so downstream always
 * receives a non-null T.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class NotNullDataCollector<T : Any>(private val unsafeFlow: FlowCollector<T>) :
        FlowCollector<Resource<T?>> {
    override suspend fun emit(value: Resource<T?>) {
        // A Resource with null data is dropped.
        value.data?.let { unsafeFlow.emit(it) }
    }
}
