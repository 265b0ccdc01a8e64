/*
 * Turns a flow of profile resources into a flow of nullable profiles. Whenever this flow is
 * collected, it collects the source through ProfileCollector.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource

internal class ProfileFlow(
    private val source: Flow<Resource<Profile, APICallError<ErrorResponse>>>
) : Flow<Profile?> {
    override suspend fun collect(collector: FlowCollector<Profile?>) {
        source.collect(ProfileCollector(collector))
    }

}
