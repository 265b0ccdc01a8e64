/*
 * Wraps a Resource flow so that every collect call runs the source through FilterNotCollector,
 * which drops Loading items before they reach the caller.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class FilterNotFlow(
    private val flow: Flow<Resource<String>>
) : Flow<Resource<String>> {
    override suspend fun collect(collector: FlowCollector<Resource<String>>) {
        flow.collect(FilterNotCollector(collector))
    }
}
