/*
 * Maps each slot list to its size, so an empty list emits 0 rather than being skipped.
 */
package ru.cylatra.rolf.rent.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.Slot

class SlotCountCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<List<Slot>> {
    override suspend fun emit(value: List<Slot>) {
        collector.emit(value.size)
    }
}
