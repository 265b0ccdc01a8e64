/*
 * Reorders every card list of the upstream flow by type; each collect wraps its downstream
 * collector in a new RatCardsCollector.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.RatCards

class RatCardsFlow(private val upstream: Flow<List<RatCards>>) : Flow<List<RatCards>> {

    override suspend fun collect(downstream: FlowCollector<List<RatCards>>) {
        upstream.collect(RatCardsCollector(downstream))
    }
}
