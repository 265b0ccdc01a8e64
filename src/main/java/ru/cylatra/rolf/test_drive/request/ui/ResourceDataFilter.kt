/*
 * Unwraps Resource emissions for a downstream collector. It forwards only non-null data and drops
 * any Resource whose data is null.
 */
package ru.cylatra.rolf.test_drive.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class ResourceDataFilter<T>(val collector: FlowCollector<T>) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        value.data?.let { collector.emit(it) }
    }

}
