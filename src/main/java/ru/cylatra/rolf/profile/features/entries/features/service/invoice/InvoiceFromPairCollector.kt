/*
 * Forwards only the invoice from each (entry, invoice) pair to the wrapped collector, giving
 * exactly one emission per pair and discarding the entry.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

class InvoiceFromPairCollector(
    private val collector: FlowCollector<Invoice>,
) : FlowCollector<Pair<ServiceHistoryEntry, Invoice>> {
    override suspend fun emit(
        value: Pair<ServiceHistoryEntry, Invoice>,
    ) {
        collector.emit(value.second)
    }
}
