/*
 * Adapts a collector of slot lists to receive Resource emissions, passing each one's data
 * downstream.
 */
package ru.cylatra.rolf.test_drive.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Slot

internal class MapNotNull2Collector(private val downstream: FlowCollector<List<Slot>>) : FlowCollector<Resource<List<Slot>>> {

    override suspend fun emit(value: Resource<List<Slot>>) {
        // Emissions whose data is null are dropped.
        value.data?.let { downstream.emit(it) }
    }
}
