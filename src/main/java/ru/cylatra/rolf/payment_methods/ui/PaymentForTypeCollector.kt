/*
 * Collects payment info for a payment type through the view model's shared handling.
 * PaymentInfoSuccessHandler is the success hook, so only non-null successful data reaches the
 * callback.
 */
package ru.cylatra.rolf.payment_methods.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.profile.features.entries.features.service.invoice.PaymentForTypeUi

internal class PaymentForTypeCollector(
    private val viewModel: PaymentMethodsViewModel,
    private val paymentInfoCallback: (PaymentForTypeUi) -> Unit,
) : FlowCollector<Resource<PaymentForTypeUi?>> {
    override suspend fun emit(payment: Resource<PaymentForTypeUi?>) {
        viewModel.handle(
            payment,
            doOnSuccess = PaymentInfoSuccessHandler(paymentInfoCallback),
        )
    }
}
