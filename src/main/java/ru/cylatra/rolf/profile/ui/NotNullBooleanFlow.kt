/*
 * Turns a flow of Boolean resources into a plain Boolean flow by sending every upstream emission
 * through a NotNullBooleanCollector.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class NotNullBooleanFlow(private val upstream: Flow<Resource<Boolean?>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NotNullBooleanCollector(collector))
    }
}
