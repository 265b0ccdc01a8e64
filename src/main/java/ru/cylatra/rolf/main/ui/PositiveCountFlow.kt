/*
 * Reduces a stream of count resources to Booleans by collecting the source through
 * PositiveCountFlowCollector.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

internal class PositiveCountFlow(
    private val source: Flow<Resource<Int>>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PositiveCountFlowCollector(collector))
    }
}
