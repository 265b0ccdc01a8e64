/*
 * Each Boolean is wrapped in a new Event before it is forwarded. A repeated value therefore still
 * produces a separate Event instance.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.mvvm.Event

/** Значения потока оборачиваются в [Event]. */
class SendRequestEventMapCollector(
    private val collector: FlowCollector<Event<out Boolean>>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        collector.emit(Event(value))
    }
}
