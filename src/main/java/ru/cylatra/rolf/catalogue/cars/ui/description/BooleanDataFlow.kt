/*
 * Turns a flow of Boolean resources into plain Booleans, skipping any resource that has no data.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class BooleanDataFlow(private val flow : Flow<Resource<Boolean>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every collect call starts a new collection of the source flow.
        flow.collect(BooleanDataCollector(collector))
    }
}
