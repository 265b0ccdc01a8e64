/*
 * Unwraps each Resource<List<Slot>> and emits its list; null data is dropped, while an empty list
 * is still emitted.
 */
package ru.cylatra.rolf.rent.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Slot

class SlotsCollector(
    private val collector: FlowCollector<List<Slot>>
) : FlowCollector<Resource<List<Slot>>> {

    override suspend fun emit(value: Resource<List<Slot>>) {
        val slots = value.data

        if (slots != null) {
            collector.emit(slots)
        }
    }
}
