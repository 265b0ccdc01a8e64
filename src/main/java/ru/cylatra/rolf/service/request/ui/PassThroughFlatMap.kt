/*
 * Forwards every value of the given flow into the collector unchanged, suspending until that flow
 * completes.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PassThroughFlatMap {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        flow: Flow<Any?>
    ) = collector.emitAll(flow)
}
