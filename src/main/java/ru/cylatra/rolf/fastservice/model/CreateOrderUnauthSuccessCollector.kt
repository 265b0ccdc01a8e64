/*
 * Forwards each value that is a Resource.Success to the downstream collector and silently drops
 * everything else.
 */
package ru.cylatra.rolf.fastservice.model

class CreateOrderUnauthSuccessCollector<T>(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<T>
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ru.cylatra.rolf.core.data.Resource.Success<*>) {
            downstream.emit(value)
        }
    }
}
