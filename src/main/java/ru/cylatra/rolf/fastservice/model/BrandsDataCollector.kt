/*
 * Unwraps brand list resources for a downstream collector: a non-null list is emitted as is, while
 * a resource with null data emits nothing.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.BrandData

class BrandsDataCollector(private val downstream: FlowCollector<List<BrandData>>) :
    FlowCollector<Resource<List<BrandData>>> {
    override suspend fun emit(value: Resource<List<BrandData>>) {
        val data = value.data
        if (data != null) {
            downstream.emit(data)
        }
    }
}
