/*
 * Turns a flow of brand list resources into a flow of bare lists by collecting the source through
 * a new BrandsDataCollector on each collect.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.BrandData

class BrandsDataFlow(private val source: Flow<Resource<List<BrandData>>>) :
    Flow<List<BrandData>> {
    override suspend fun collect(collector: FlowCollector<List<BrandData>>) {
        source.collect(BrandsDataCollector(collector))
    }
}
