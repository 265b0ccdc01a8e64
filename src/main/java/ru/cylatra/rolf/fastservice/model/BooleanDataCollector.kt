/*
 * Forwards the data of each incoming Boolean resource to a downstream collector, skipping
 * resources whose data is null.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class BooleanDataCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        val data = value.data
        if (data != null) {
            downstream.emit(data)
        }
    }
}
