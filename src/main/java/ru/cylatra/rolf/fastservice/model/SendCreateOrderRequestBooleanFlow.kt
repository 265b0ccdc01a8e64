/*
 * Wraps a Boolean resource flow so that collecting it passes on only Success values and drops
 * every other Resource state.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

internal class SendCreateOrderRequestBooleanFlow(
    private val upstream: Flow<Resource<Boolean>>,
) : Flow<Resource<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Resource<Boolean>>) {
        // Each collection wraps the caller's collector anew, so no filter state is shared between
        // collections.
        upstream.collect(SendCreateOrderRequestSuccessFilterCollector(collector))
    }
}
