/*
 * Maps a flow of profile resources to their data, emitting null whenever a resource carries none.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource

class ProfileOrNullFlow(private val source: Flow<Resource<Profile>>) : Flow<Profile?> {

    override suspend fun collect(collector: FlowCollector<Profile?>) {
        // Every collect call collects the source anew.
        source.collect(ResourceDataOrNullCollector(collector))
    }
}
