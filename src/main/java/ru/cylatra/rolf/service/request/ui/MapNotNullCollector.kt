/*
 * Passes each Resource's data downstream and skips any Resource whose data is null, so the String
 * collector never receives null.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class MapNotNullCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Resource<String>> {
    override suspend fun emit(value: Resource<String>) {
        value.data?.let { collector.emit(it) }
    }
}
