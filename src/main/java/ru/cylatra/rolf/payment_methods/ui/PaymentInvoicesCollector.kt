/*
 * Collects invoices fetched for a notification. It maps them to a service-history entry and stores
 * that entry with its resolved invoice, while maintaining the combined loading flag.
 */
package ru.cylatra.rolf.payment_methods.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.service.auto_garant.data.PaymentInvoices

internal class PaymentInvoicesCollector(
    private val viewModel: PaymentMethodsViewModel,
    private val notification: NotificationData,
) : FlowCollector<Resource<PaymentInvoices?>> {
    override suspend fun emit(paymentInvoices: Resource<PaymentInvoices?>) {
        viewModel.handle(paymentInvoices)
        val entry = paymentInvoices.data?.mapToServiceHistoryEntry()
        // This sets only the first half of customLoading and keeps the half that
        // PaymentTypesCollector owns. mLoading is true while either half is true.
        viewModel.customLoading = (paymentInvoices is Resource.Loading) to viewModel.customLoading.second
        viewModel.mLoading.value = viewModel.customLoading.first || viewModel.customLoading.second
        // The pair is written on every emission, so entry is null until data arrives.
        viewModel.mHistoryEntryAndInvoice.value = entry to viewModel.resolveInitialInvoice(
            notification,
            entry,
            null,
        )
    }
}
