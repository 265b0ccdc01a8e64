package ru.cylatra.rolf.core

import kotlinx.coroutines.flow.Flow

suspend fun <T> BaseFragment2.observeNullableFlow(flow: Flow<T?>, body: (T?) -> Unit) {
    // T is inferred as T? here, so null values reach body.
    flow.collect(ObserveNullableFlowCollector(body))
}
