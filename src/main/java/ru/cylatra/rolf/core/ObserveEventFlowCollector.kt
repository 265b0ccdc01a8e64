/*
 * Unwraps each emitted Event with getContentIfNotHandled and calls body only when the result is
 * non-null; a null result is skipped.
 */
package ru.cylatra.rolf.core

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.mvvm.Event

internal class ObserveEventFlowCollector<T>(
    private val body: (T) -> Unit,
) : FlowCollector<Event<out T>> {

    override suspend fun emit(value: Event<out T>) {
        value.getContentIfNotHandled()?.let(body)
    }
}
