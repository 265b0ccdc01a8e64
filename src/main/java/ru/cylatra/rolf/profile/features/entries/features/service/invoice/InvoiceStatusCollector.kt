/*
 * Collects resources carrying a service-history entry paired with its invoice. Each value,
 * whatever its state, goes straight to the view model's handle with no further processing.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

internal class InvoiceStatusCollector(
    private val viewModel: ServiceInvoiceViewmodel
) : FlowCollector<Resource<Pair<ServiceHistoryEntry, Invoice>>> {
    override suspend fun emit(value: Resource<Pair<ServiceHistoryEntry, Invoice>>) {
        viewModel.handle(value)
    }
}
