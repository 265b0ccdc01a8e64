/*
 * Turns a flow of profile Resources into a flow of nullable profiles by collecting upstream
 * through a ProfileMapCollector wrapped around the caller's collector.
 */
package ru.cylatra.rolf.help_on_road.ui.sos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource

class ProfileMapFlow(private val upstream: Flow<Resource<Profile>>) : Flow<Profile?> {

    override suspend fun collect(collector: FlowCollector<Profile?>) = upstream.collect(ProfileMapCollector(collector))
}
