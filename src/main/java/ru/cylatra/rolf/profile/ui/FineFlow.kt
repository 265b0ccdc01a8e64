/*
 * Turns a flow of Fine resources into a flow of nullable Fine; each collect wraps its downstream
 * collector in a new FineCollector.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.Fine

class FineFlow(private val upstream: Flow<Resource<Fine>>) : Flow<Fine?> {

    override suspend fun collect(downstream: FlowCollector<Fine?>) {
        upstream.collect(FineCollector(downstream))
    }
}
