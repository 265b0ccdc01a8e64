/*
 * Converts a flow of count resources into a Boolean flow that tells, through
 * PositiveCountCollector, whether each count is positive.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class PositiveCountFlow(private val upstream: Flow<Resource<Int?>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PositiveCountCollector(collector))
    }
}
