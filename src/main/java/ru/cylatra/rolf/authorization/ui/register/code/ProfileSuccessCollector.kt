/*
 * Filters a stream of Resource-wrapped profiles, passing only Success instances to the wrapped
 * collector, still wrapped and unchanged.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource

class ProfileSuccessCollector(
    private val collector: FlowCollector<Resource<out Profile>>,
) : FlowCollector<Resource<out Profile>> {
    override suspend fun emit(value: Resource<out Profile>) {
        // Any value that is not Success is dropped without notice, so downstream sees nothing
        // until a Success arrives.
        when (value) {
            is Resource.Success -> {
                collector.emit(value)
            }

            else -> {}
        }
    }
}
