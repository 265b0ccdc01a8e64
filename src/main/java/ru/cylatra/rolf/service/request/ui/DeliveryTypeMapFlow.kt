/*
 * Each collect runs upstream through a DeliveryTypeMapCollector. Downstream then receives each
 * resource's Boolean data, nulls included, instead of the Resource wrapper.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class DeliveryTypeMapFlow(
    private val upstream: Flow<Resource<out Boolean>>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(DeliveryTypeMapCollector(collector))
    }
}
