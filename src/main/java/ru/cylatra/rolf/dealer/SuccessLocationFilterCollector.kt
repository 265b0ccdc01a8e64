/*
 * Forwards only Resource.Success values to the wrapped collector and discards every other resource
 * kind, so downstream receives successful locations alone.
 */
package ru.cylatra.rolf.dealer

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.maps.Location

class SuccessLocationFilterCollector(private val thisUnsafeFlow: FlowCollector<Resource<out Location>>): FlowCollector<Resource<out Location>> {
    override suspend fun emit(value: Resource<out Location>) {
        when (value) {
            is Resource.Success -> thisUnsafeFlow.emit(value)
            else -> {}
        }
    }
}
