/*
 * Forwards only Resource.Success values downstream, the same filter as
 * CreateOrderUnauthSuccessCollector, and is used by RescheduleBooleanResultFlow.
 */
package ru.cylatra.rolf.fastservice.model

class RescheduleSuccessOnlyCollector<T>(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<T>
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ru.cylatra.rolf.core.data.Resource.Success<*>) {
            downstream.emit(value)
        }
    }
}
