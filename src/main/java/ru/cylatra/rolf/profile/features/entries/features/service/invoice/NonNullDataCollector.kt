/*
 * Unwraps each Resource and forwards its data pair to the wrapped collector. A Resource whose data
 * is null produces no emission, so downstream receives only pairs.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

class NonNullDataCollector(
    private val collector: FlowCollector<Pair<ServiceHistoryEntry, Invoice>>,
) : FlowCollector<Resource<Pair<ServiceHistoryEntry, Invoice>>> {
    override suspend fun emit(
        value: Resource<Pair<ServiceHistoryEntry, Invoice>>,
    ) {
        value.data?.let {
            collector.emit(it)
        }
    }
}
