/*
 * Exposes an upstream brand-list resource flow with every non-success resource filtered out.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.BrandData

class BrandDataSuccessFlow(
    private val upstream: Flow<Resource<out List<BrandData>>>
): Flow<Resource<out List<BrandData>>> {
    override suspend fun collect(collector: FlowCollector<Resource<out List<BrandData>>>) {
        // Each collect wraps the given collector in a new BrandDataSuccessCollector and collects
        // upstream through it.
        upstream.collect(BrandDataSuccessCollector(collector))
    }
}
