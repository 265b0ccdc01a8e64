/*
 * Feeds each invoice resource into PaymentMethodsViewModel: handle gets it first, then the shared
 * loading flag and the history entry with its resolved initial invoice are refreshed from it.
 */
package ru.cylatra.rolf.payment_methods.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.service.auto_garant.data.PaymentInvoices

internal class PaymentMethodsInvoicesCollector(
    private val viewModel: PaymentMethodsViewModel,
    private val notification: NotificationData
) : FlowCollector<Resource<PaymentInvoices>> {
    override suspend fun emit(resource: Resource<PaymentInvoices>) {
        viewModel.apply {
            handle(resource)
            // Null whenever the resource holds no data, so the published pair then carries a null
            // entry.
            val he = resource.data?.mapToServiceHistoryEntry()
            customLoading = customLoading.copy(first = resource is Resource.Loading)
            mLoading.value = customLoading.toList().reduce { l, r -> l || r }
            mHistoryEntryAndInvoice.value = he to resolveInitialInvoice(
                notification,
                he,
                null
            )
        }
    }
}
