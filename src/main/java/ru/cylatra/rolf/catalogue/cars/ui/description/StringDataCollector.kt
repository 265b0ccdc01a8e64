/*
 * Unwraps each Resource and forwards its data, null included, to a collector of nullable values.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class StringDataCollector<T>(private val unsafeFlow: FlowCollector<T?>) :
        FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        // Nothing is filtered, so each input gives exactly one output.
        unsafeFlow.emit(value.data)
    }

}
