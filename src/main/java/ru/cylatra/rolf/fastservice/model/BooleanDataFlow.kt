/*
 * Exposes a resource flow as a plain Boolean flow; each collect wraps the caller's collector so
 * that resources with null data are dropped.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class BooleanDataFlow(private val source: Flow<Resource<Boolean>>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BooleanDataCollector(collector))
    }
}
