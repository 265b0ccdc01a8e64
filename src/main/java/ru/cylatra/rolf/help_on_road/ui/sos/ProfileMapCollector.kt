/*
 * Emits each profile Resource's data downstream, including null when the Resource carries no
 * profile.
 */
package ru.cylatra.rolf.help_on_road.ui.sos

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource

class ProfileMapCollector(private val downstream: FlowCollector<Profile?>) : FlowCollector<Resource<Profile>> {

    override suspend fun emit(value: Resource<Profile>) {
        downstream.emit(value.data)
    }
}
