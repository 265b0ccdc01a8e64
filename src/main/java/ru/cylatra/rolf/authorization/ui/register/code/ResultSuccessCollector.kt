/*
 * Passes only Resource.Success values of RegisterResult to the wrapped collector, leaving them
 * wrapped; any other state is dropped without notice, so downstream waits silently until a Success
 * arrives.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.authorization.repositories.RegisterResult
import ru.cylatra.rolf.core.data.Resource

class ResultSuccessCollector(
    private val collector: FlowCollector<Resource<out RegisterResult>>,
) : FlowCollector<Resource<out RegisterResult>> {
    override suspend fun emit(value: Resource<out RegisterResult>) {
        when (value) {
            is Resource.Success -> {
                collector.emit(value)
            }

            else -> {}
        }
    }
}
