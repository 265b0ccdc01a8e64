/*
 * Forwards only Resource.Success values to the wrapped collector and drops every other emission.
 */
package ru.cylatra.rolf.chat.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

class SuccessFilterCollector<T>(private val collector: FlowCollector<T>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is Resource.Success<*>) {
            collector.emit(value)
        }
    }
}
