/*
 * Forwards only the non-null data of each Resource to the wrapped collector.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class CatalogueCarDataCollector<T>(private val unsafeFlow: FlowCollector<T>) :
        FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        // A Resource with null data is skipped silently.
        value.data?.let { unsafeFlow.emit(it) }
    }
}
