/*
 * Turns a flow of resource-wrapped profiles into a flow of plain nullable profiles by routing
 * values through ProfileDataCollector.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource

internal class ProfileDataFlow(
    private val upstream: Flow<Resource<Profile>>
) : Flow<Profile?> {

    override suspend fun collect(collector: FlowCollector<Profile?>) {
        // Each collect call builds its own adapter around the collector it is given.
        upstream.collect(ProfileDataCollector(collector))
    }
}
