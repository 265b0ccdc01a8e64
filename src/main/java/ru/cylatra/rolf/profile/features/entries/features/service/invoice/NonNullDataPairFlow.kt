/*
 * Exposes a flow of Resource-wrapped pairs as a flow of bare pairs by collecting the source
 * through NonNullDataCollector. The source is collected again on every collect call, and resources
 * without data are skipped.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

class NonNullDataPairFlow(
    private val flow: Flow<Resource<Pair<ServiceHistoryEntry, Invoice>>>,
) : Flow<Pair<ServiceHistoryEntry, Invoice>> {
    override suspend fun collect(
        collector: FlowCollector<Pair<ServiceHistoryEntry, Invoice>>,
    ) {
        flow.collect(
            NonNullDataCollector(
                collector = collector,
            ),
        )
    }
}
