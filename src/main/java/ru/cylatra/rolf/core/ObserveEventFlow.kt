/*
 * Suspends while collecting the flow, calling body only with content that getContentIfNotHandled
 * returns non-null.
 */
package ru.cylatra.rolf.core

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.mvvm.Event

suspend fun <T> BaseFragment2.observeEventFlow(flow: Flow<Event<out T>>, body: (T) -> Unit) {
    flow.collect(ObserveEventFlowCollector(body))
}
