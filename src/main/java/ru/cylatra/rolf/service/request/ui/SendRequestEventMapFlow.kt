/*
 * Collects upstream through SendRequestEventMapCollector, turning a Flow of plain Booleans into a
 * Flow of Event-wrapped Booleans, one per upstream value.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.mvvm.Event

class SendRequestEventMapFlow(
    private val upstream: Flow<Boolean>
) : Flow<Event<out Boolean>> {
    override suspend fun collect(collector: FlowCollector<Event<out Boolean>>) {
        upstream.collect(SendRequestEventMapCollector(collector))
    }
}
