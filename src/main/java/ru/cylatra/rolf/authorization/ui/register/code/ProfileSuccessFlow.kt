/*
 * Wraps an upstream Resource flow so collectors get only its Success elements, with
 * ProfileSuccessCollector doing the filtering on every collect call.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource

class ProfileSuccessFlow(
    private val upstream: Flow<Resource<out Profile>>,
) : Flow<Resource<out Profile>> {
    override suspend fun collect(collector: FlowCollector<Resource<out Profile>>) {
        upstream.collect(
            ProfileSuccessCollector(collector)
        )
    }
}
