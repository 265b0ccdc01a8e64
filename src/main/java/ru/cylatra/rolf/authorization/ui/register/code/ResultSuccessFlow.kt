/*
 * Gives a Success-only view of an upstream RegisterResult Resource flow; the output stays
 * Resource-typed, so it can be chained into ResultDataFlow to unwrap the payload afterwards.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.authorization.repositories.RegisterResult
import ru.cylatra.rolf.core.data.Resource

class ResultSuccessFlow(
    private val upstream: Flow<Resource<out RegisterResult>>,
) : Flow<Resource<out RegisterResult>> {
    override suspend fun collect(collector: FlowCollector<Resource<out RegisterResult>>) {
        upstream.collect(
            ResultSuccessCollector(collector)
        )
    }
}
