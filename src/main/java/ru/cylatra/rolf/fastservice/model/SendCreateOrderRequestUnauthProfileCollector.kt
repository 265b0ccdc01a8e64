/*
 * Forwards each emitted value to the wrapped collector, except null values, which are dropped
 * without notice.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector

internal class SendCreateOrderRequestUnauthProfileCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value != null) collector.emit(value)
    }
}
