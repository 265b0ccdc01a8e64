/*
 * Mirrors the invoice collector for a flow that already yields the entry and invoice pair, writing
 * the same first loading slot and publishing the pair unchanged.
 */
package ru.cylatra.rolf.payment_methods.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

internal class PaymentMethodsLoadingCollector(
    private val viewModel: PaymentMethodsViewModel
) : FlowCollector<Resource<Pair<ServiceHistoryEntry, Invoice>>> {
    override suspend fun emit(resource: Resource<Pair<ServiceHistoryEntry, Invoice>>) {
        viewModel.apply {
            customLoading = customLoading.copy(first = resource is Resource.Loading)
            // OR over every slot: mLoading stays true while any slot is still loading.
            mLoading.value = customLoading.toList().reduce { l, r -> l || r }
            mHistoryEntryAndInvoice.value = resource.data
        }
    }
}
