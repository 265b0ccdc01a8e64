/*
 * Wraps each incoming String in a new Event and passes it to the downstream collector, one Event
 * per string.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.mvvm.Event

class MapCollector(
    private val collector: FlowCollector<Event<String>>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(Event(value))
    }
}
