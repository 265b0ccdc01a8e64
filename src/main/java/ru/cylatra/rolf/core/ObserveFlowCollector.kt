/*
 * Forwards each emitted value straight to body, with no filtering or unwrapping.
 */
package ru.cylatra.rolf.core

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveFlowCollector<T>(
    private val body: (T) -> Unit,
) : FlowCollector<T> {

    override suspend fun emit(value: T) = body(value)
}
