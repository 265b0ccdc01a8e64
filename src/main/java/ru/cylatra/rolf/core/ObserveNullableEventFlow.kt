/*
 * Collects an event flow and calls body for every event, passing null whenever
 * getContentIfNotHandled yields null.
 */
package ru.cylatra.rolf.core

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.mvvm.Event

suspend fun <T> BaseFragment2.observeNullableEventFlow(flow: Flow<Event<out T>>, body: (T?) -> Unit) {
    flow.collect(ObserveNullableEventFlowCollector(body))
}
