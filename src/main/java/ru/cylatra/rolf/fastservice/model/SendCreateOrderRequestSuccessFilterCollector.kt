/*
 * Forwards only Resource.Success values, of any type argument, to the wrapped collector; Loading,
 * Error and non-Resource values are dropped without notice.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

internal class SendCreateOrderRequestSuccessFilterCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is Resource.Success<*>) collector.emit(value)
    }
}
