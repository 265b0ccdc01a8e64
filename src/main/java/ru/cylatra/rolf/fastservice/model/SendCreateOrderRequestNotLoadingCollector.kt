/*
 * Forwards every emitted value to the wrapped collector except Resource.Loading instances of any
 * type argument.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

internal class SendCreateOrderRequestNotLoadingCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values that are not a Resource at all pass through unchanged.
        if (value !is Resource.Loading<*>) collector.emit(value)
    }
}
