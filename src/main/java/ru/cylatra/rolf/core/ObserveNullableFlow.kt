package ru.cylatra.rolf.core

import kotlinx.coroutines.flow.Flow

suspend fun <T> BaseFragment2.observeNullableFlow(flow: Flow<T>, body: (T) -> Unit) {
    // Null values reach body when T is nullable.
    flow.collect(ObserveNullableFlowCollector(body))
}
