/*
 * Does the same unwrapping as for profiles, applied to RegisterResult: the payload of each
 * Resource is forwarded, and elements with null data are skipped.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.authorization.repositories.RegisterResult
import ru.cylatra.rolf.core.data.Resource

class ResultDataCollector(
    private val collector: FlowCollector<RegisterResult>,
) : FlowCollector<Resource<out RegisterResult>> {
    override suspend fun emit(value: Resource<out RegisterResult>) {
        value.data?.let { data ->
            collector.emit(data)
        }
    }
}
