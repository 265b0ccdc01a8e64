/*
 * Turns a flow of Profile resources into a flow of nullable Profile; each collect wraps its
 * downstream collector in a new ProfileCollector.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource

class ProfileFlow(private val upstream: Flow<Resource<Profile>>) : Flow<Profile?> {

    override suspend fun collect(downstream: FlowCollector<Profile?>) {
        upstream.collect(ProfileCollector(downstream))
    }
}
