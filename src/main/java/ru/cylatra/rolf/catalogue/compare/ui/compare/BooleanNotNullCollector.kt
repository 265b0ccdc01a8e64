/*
 * Unwraps each Boolean resource and forwards its data downstream only when it is non-null,
 * dropping data-less resources without any signal.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class BooleanNotNullCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        val it = value.data
        if (it != null) {
            downstream.emit(it)
        }
    }
}
