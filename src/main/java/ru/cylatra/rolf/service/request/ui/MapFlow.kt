/*
 * Exposes a String flow as an Event flow by collecting the source through MapCollector, so each
 * string becomes exactly one Event.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.mvvm.Event

class MapFlow(
    private val flow: Flow<String>
) : Flow<Event<String>> {
    override suspend fun collect(collector: FlowCollector<Event<String>>) {
        flow.collect(MapCollector(collector))
    }
}
