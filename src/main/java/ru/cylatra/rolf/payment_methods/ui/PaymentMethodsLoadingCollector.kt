/*
 * Collects an entry-and-invoice resource, updating the first loading flag and the combined
 * mLoading before publishing the pair.
 */
package ru.cylatra.rolf.payment_methods.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

internal class PaymentMethodsLoadingCollector(
    private val viewModel: PaymentMethodsViewModel,
) : FlowCollector<Resource<Pair<ServiceHistoryEntry, Invoice>?>> {
    override suspend fun emit(loading: Resource<Pair<ServiceHistoryEntry, Invoice>?>) {
        // This shares the first slot with PaymentInvoicesCollector. For example, (true, false)
        // makes mLoading true.
        viewModel.customLoading = (loading is Resource.Loading) to viewModel.customLoading.second
        viewModel.mLoading.value = viewModel.customLoading.first || viewModel.customLoading.second
        // Loading or error without data clears the published pair to null.
        viewModel.mHistoryEntryAndInvoice.value = loading.data
    }
}
