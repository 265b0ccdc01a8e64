/*
 * Wraps a profile resource flow so that collectors never receive Resource.Loading.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource

class NonLoadingFlow(private val upstream: Flow<Resource<out Profile?>>) :
    Flow<Resource<out Profile?>> {
    override suspend fun collect(collector: FlowCollector<Resource<out Profile?>>) {
        upstream.collect {
            // Loading values are dropped, and every other resource passes through unchanged in
            // upstream order.
            when (it) {
                is Resource.Loading -> {}
                else -> collector.emit(it)
            }
        }
    }
}
