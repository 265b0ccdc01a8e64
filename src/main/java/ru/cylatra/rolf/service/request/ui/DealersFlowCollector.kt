package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Dealer

class DealersFlowCollector(private val collector: FlowCollector<List<Dealer>>) :
    FlowCollector<Resource<List<Dealer>>> {
    /**
     * A Resource whose data is null is dropped, so downstream only receives actual dealer lists.
     */
    override suspend fun emit(value: Resource<List<Dealer>>) {
        val data = value.data
        if (data != null) {
            collector.emit(data)
        }
    }
}
