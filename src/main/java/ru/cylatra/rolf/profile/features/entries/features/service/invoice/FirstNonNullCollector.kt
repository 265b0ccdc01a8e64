/*
 * Forwards the entry from each (entry, invoice) pair to the wrapped collector. The invoice is
 * ignored, and a pair whose entry is null produces no emission.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

class FirstNonNullCollector(
    private val collector: FlowCollector<ServiceHistoryEntry>,
) : FlowCollector<Pair<ServiceHistoryEntry?, Invoice>> {
    override suspend fun emit(
        value: Pair<ServiceHistoryEntry?, Invoice>,
    ) {
        value.first?.let {
            collector.emit(it)
        }
    }
}
