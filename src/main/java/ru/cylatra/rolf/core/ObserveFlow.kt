/*
 * Collects the flow in the caller's coroutine, handing every value to body unfiltered.
 */
package ru.cylatra.rolf.core

import kotlinx.coroutines.flow.Flow

suspend fun <T> BaseFragment2.observeFlow(flow: Flow<T>, body: (T) -> Unit) {
    flow.collect(ObserveFlowCollector(body))
}
