/*
 * Forwards brand-list resources to a wrapped collector, keeping only Resource.Success values.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.BrandData

class BrandDataSuccessCollector(
    private val downstream: FlowCollector<Resource<out List<BrandData>>>
): FlowCollector<Resource<out List<BrandData>>> {
    override suspend fun emit(value: Resource<out List<BrandData>>) {
        // Any other Resource subtype is dropped, so downstream may receive nothing.
        if (value is Resource.Success) {
            downstream.emit(value)
        }
    }
}
