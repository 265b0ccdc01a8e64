/*
 * Each collect subscribes to upstream anew through a DeliveryTypeFilterCollector. As a result,
 * only Success resources reach the caller's collector.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

class DeliveryTypeFilterFlow(
    private val upstream: Flow<Resource<out Boolean>>
) : Flow<Resource<out Boolean>> {
    override suspend fun collect(collector: FlowCollector<Resource<out Boolean>>) {
        upstream.collect(DeliveryTypeFilterCollector(collector))
    }
}
