/*
 * Adapts a flow of brand Resources into a flow of plain lists by collecting upstream through
 * BrandDataNotNullCollector wrapped around the caller's collector.
 */
package ru.cylatra.rolf.help_on_road.ui.sos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.BrandData

class BrandDataNotNullFlow(private val upstream: Flow<Resource<List<BrandData>>>) : Flow<List<BrandData>> {

    override suspend fun collect(collector: FlowCollector<List<BrandData>>) = upstream.collect(BrandDataNotNullCollector(collector))
}
