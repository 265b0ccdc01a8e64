/*
 * Exposes an upstream flow of Resource-wrapped profiles as a flow of bare Profile values by
 * routing every element through ProfileDataCollector.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource

class ProfileDataFlow(
    private val upstream: Flow<Resource<out Profile>>,
) : Flow<Profile> {
    override suspend fun collect(collector: FlowCollector<Profile>) {
        // Each downstream collect starts its own upstream collect call, so the upstream decides
        // whether its work is repeated.
        upstream.collect(
            ProfileDataCollector(
                collector = collector
            )
        )
    }
}
