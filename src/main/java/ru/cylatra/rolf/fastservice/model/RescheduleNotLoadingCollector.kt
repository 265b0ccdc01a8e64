/*
 * Drops every Resource.Loading value and forwards all other values unchanged to the downstream
 * collector, including values that are not Resources.
 */
package ru.cylatra.rolf.fastservice.model

class RescheduleNotLoadingCollector<T>(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<T>
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value !is ru.cylatra.rolf.core.data.Resource.Loading<*>) {
            downstream.emit(value)
        }
    }
}
