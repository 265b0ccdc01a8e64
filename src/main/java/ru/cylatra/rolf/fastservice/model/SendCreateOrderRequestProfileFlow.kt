/*
 * Wraps a Profile resource flow so that collecting it skips Resource.Loading values and passes
 * every other state, errors included, to the collector.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource

internal class SendCreateOrderRequestProfileFlow(
    private val upstream: Flow<Resource<Profile>>,
) : Flow<Resource<Profile>> {
    override suspend fun collect(collector: FlowCollector<Resource<Profile>>) {
        // The filtering happens inside collect, so upstream is collected once for each downstream
        // collection.
        upstream.collect(SendCreateOrderRequestNotLoadingCollector(collector))
    }
}
