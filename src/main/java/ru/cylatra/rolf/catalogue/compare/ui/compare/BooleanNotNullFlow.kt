/*
 * Adapts a flow of Boolean resources into a flow of plain Booleans by collecting the upstream
 * through BooleanNotNullCollector, so null data never reaches the collector.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class BooleanNotNullFlow(private val upstream: Flow<Resource<Boolean>>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanNotNullCollector(collector))
    }
}
