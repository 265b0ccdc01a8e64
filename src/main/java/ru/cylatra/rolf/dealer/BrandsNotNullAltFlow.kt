/*
 * Turns a flow of brand-set resources into plain brand sets by collecting upstream through
 * BrandsNotNullAltCollector, which drops data-less resources.
 */
package ru.cylatra.rolf.dealer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Brand

class BrandsNotNullAltFlow(private val upstream: Flow<Resource<Set<Brand>>>): Flow<Set<Brand>> {
override suspend fun collect(collector: FlowCollector<Set<Brand>>) {
    upstream.collect(BrandsNotNullAltCollector(collector))
}
}
