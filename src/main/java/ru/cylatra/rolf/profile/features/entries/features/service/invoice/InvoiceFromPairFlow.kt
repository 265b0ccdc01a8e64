/*
 * Presents a flow of (entry, invoice) pairs as a flow of invoices. Each collect call collects the
 * source anew through InvoiceFromPairCollector, so every collector triggers its own run of the
 * source.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

class InvoiceFromPairFlow(
    private val flow: Flow<Pair<ServiceHistoryEntry, Invoice>>,
) : Flow<Invoice> {
    override suspend fun collect(
        collector: FlowCollector<Invoice>,
    ) {
        flow.collect(
            InvoiceFromPairCollector(
                collector = collector,
            ),
        )
    }
}
