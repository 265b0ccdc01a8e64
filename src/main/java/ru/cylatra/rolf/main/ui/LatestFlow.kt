/*
 * Lets a flow collector re-emit every value of another flow in order.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun <T> FlowCollector<T>.emitLatest(latest: Flow<T>) {
    emitAll(latest)
}
