/*
 * Filters a brand-list Resource flow down to its Success values; each collect call re-collects the
 * source through a fresh BrandsSuccessCollector.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.BrandData

class BrandsSuccessFlow(
    private val source: Flow<Resource<List<BrandData>>>
) : Flow<Resource<List<BrandData>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<BrandData>>>) {
        source.collect(BrandsSuccessCollector(collector))
    }
}
