/*
 * Maps a flow of string resources to their data, emitting null wherever a resource has none.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class StringDataFlow(private val flow : Flow<Resource<String>>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect call collects the source flow again.
        flow.collect(StringDataCollector(collector))
    }
}
