/*
 * Adapts a collector of model lists to receive Resource emissions, passing only non-null data
 * downstream.
 */
package ru.cylatra.rolf.test_drive.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Model

internal class MapNotNull3Collector(private val downstream: FlowCollector<List<Model>>) : FlowCollector<Resource<List<Model>>> {

    override suspend fun emit(value: Resource<List<Model>>) {
        // Each emit suspends until the downstream collector returns.
        value.data?.let { downstream.emit(it) }
    }
}
