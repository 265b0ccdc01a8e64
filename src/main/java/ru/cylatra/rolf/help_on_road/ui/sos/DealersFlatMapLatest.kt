/*
 * Passes a non-empty list on at once; for an empty list it waits 30 seconds and then emits null
 * instead.
 */
package ru.cylatra.rolf.help_on_road.ui.sos

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

internal suspend inline fun <T> FlowCollector<List<T>?>.DealersFlatMapLatest(
    list: List<T>
) = emitAll(if (list.isEmpty()) flow<List<T>?> {
    delay(3_0000)
    emit(null)
} else flowOf(list))
