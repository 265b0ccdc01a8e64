/*
 * Unwraps each Event with getContentIfNotHandled and always calls body with the result, so body
 * also runs when that result is null.
 */
package ru.cylatra.rolf.core

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.mvvm.Event

internal class ObserveNullableEventFlowCollector<T>(
    private val body: (T?) -> Unit,
) : FlowCollector<Event<out T>> {

    override suspend fun emit(value: Event<out T>) = body(value.getContentIfNotHandled())
}
