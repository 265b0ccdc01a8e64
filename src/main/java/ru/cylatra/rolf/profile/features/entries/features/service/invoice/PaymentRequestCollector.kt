/*
 * Collects payment-info resources and passes each to the view model's handle along with a block.
 * That block forwards non-null data to paymentInfoCallback, so null data skips the callback.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

internal class PaymentRequestCollector(
    private val viewModel: ServiceInvoiceViewmodel,
    private val paymentInfoCallback: (PaymentForTypeUi) -> Unit
) : FlowCollector<Resource<PaymentForTypeUi?>> {
    override suspend fun emit(value: Resource<PaymentForTypeUi?>) {
        viewModel.handle(value) { success ->
            success.data?.let(paymentInfoCallback)
        }
    }
}
