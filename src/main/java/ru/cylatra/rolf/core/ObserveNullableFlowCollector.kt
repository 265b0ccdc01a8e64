/*
 * Hands every emitted value directly to body, including null values when T is nullable.
 */
package ru.cylatra.rolf.core

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveNullableFlowCollector<T>(
    private val body: (T) -> Unit,
) : FlowCollector<T> {

    override suspend fun emit(value: T) = body(value)
}
