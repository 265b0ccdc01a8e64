/*
 * Forwards each Resource to the wrapped collector unless it is Loading, so downstream sees only
 * non-loading values, in their original order.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class FilterNotCollector(
    private val collector: FlowCollector<Resource<String>>
) : FlowCollector<Resource<String>> {
    override suspend fun emit(value: Resource<String>) {
        if (value !is Resource.Loading) {
            collector.emit(value)
        }
    }
}
