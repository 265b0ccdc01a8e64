/*
 * Unwraps each Resource and passes only its non-null data to the wrapped collector.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class BooleanDataCollector<T>(private val unsafeFlow: FlowCollector<T>) :
        FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        // A Resource whose data is null is dropped, not forwarded.
        value.data?.let { unsafeFlow.emit(it) }
    }
}
