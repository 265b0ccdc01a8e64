/*
 * Exposes Resource-wrapped slot data as plain Slots. Each collect routes the source through a
 * SlotsFlowCollector bound to the viewmodel, which may clear the selected master and time.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.service.request.domain.Slots

class SlotsFlow(
    private val source: Flow<Resource<Slots>>,
    private val viewmodel: ServiceRequestViewmodel
) : Flow<Slots> {
    override suspend fun collect(collector: FlowCollector<Slots>) {
        source.collect(SlotsFlowCollector(collector, viewmodel))
    }
}
