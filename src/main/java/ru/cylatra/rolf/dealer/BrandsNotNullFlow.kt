package ru.cylatra.rolf.dealer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Brand

/**
 * Emits the data of each resource that is not null.
 * */
class BrandsNotNullFlow(private val upstream: Flow<Resource<Set<Brand>>>): Flow<Set<Brand>> {
override suspend fun collect(collector: FlowCollector<Set<Brand>>) {
    // Each collection subscribes to upstream anew. Only non-null brand sets reach the collector.
    upstream.collect(BrandsNotNullCollector(collector))
}
}
