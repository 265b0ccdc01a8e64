/*
 * Produces service history entries from (entry, invoice) pairs by collecting the source with
 * FirstNonNullCollector. Each collect call re-collects the source, and pairs with a null entry
 * yield nothing.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

class ServiceHistoryEntryFlow(
    private val flow: Flow<Pair<ServiceHistoryEntry?, Invoice>>,
) : Flow<ServiceHistoryEntry> {
    override suspend fun collect(
        collector: FlowCollector<ServiceHistoryEntry>,
    ) {
        flow.collect(
            FirstNonNullCollector(
                collector = collector,
            ),
        )
    }
}
