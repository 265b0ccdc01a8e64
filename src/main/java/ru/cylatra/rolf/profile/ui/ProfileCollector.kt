/*
 * Forwards each resource's Profile, passed through copy(), to the downstream collector; the safe
 * call turns missing data into null rather than failing.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource

class ProfileCollector(
    private val downstream: FlowCollector<Profile?>
) : FlowCollector<Resource<Profile>> {

    override suspend fun emit(value: Resource<Profile>) {
        downstream.emit(value.data?.copy())
    }
}
