/*
 * Turns a Boolean resource stream into plain Booleans by collecting the source through
 * NotNullDataFlowCollector, which filters out empty items.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

internal class NotNullDataFlow(
    private val source: Flow<Resource<Boolean>>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(NotNullDataFlowCollector(collector))
    }
}
