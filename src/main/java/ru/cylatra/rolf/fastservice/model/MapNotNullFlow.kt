/*
 * Exposes an untyped source flow as a flow of phone setting lists: each collection collects the
 * source through a MapNotNullCollector wrapping the caller's collector.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.SettingsContentPhone

class MapNotNullFlow(val thisUnsafeTransform: Flow<Any?>) : Flow<List<SettingsContentPhone>> {
    override suspend fun collect(collector: FlowCollector<List<SettingsContentPhone>>) {
        thisUnsafeTransform.collect(MapNotNullCollector(collector))
    }
}
