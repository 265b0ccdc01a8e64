/*
 * Exposes a Resource flow as a String flow by collecting it through MapNotNullCollector, so items
 * with null data produce no emission.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class MapNotNullFlow(
    private val flow: Flow<Resource<String>>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(MapNotNullCollector(collector))
    }
}
