/*
 * Forwards a brand-list Resource to the downstream collector only when it is Resource.Success; any
 * other Resource state is dropped without emitting anything.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.BrandData

class BrandsSuccessCollector(
    private val downstream: FlowCollector<Resource<List<BrandData>>>
) : FlowCollector<Resource<List<BrandData>>> {

    override suspend fun emit(value: Resource<List<BrandData>>) {
        if (value is Resource.Success) {
            // The source waits here until the downstream collector has handled the value.
            downstream.emit(value)
        }
    }
}
