/*
 * Acts as the success hook for payment info and can be passed as a suspend function value. It
 * forwards the data to the callback and skips it when null.
 */
package ru.cylatra.rolf.payment_methods.ui

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.profile.features.entries.features.service.invoice.PaymentForTypeUi

internal class PaymentInfoSuccessHandler(
    private val paymentInfoCallback: (PaymentForTypeUi) -> Unit,
) : suspend (Resource.Success<PaymentForTypeUi?>) -> Unit {
    override suspend fun invoke(payment: Resource.Success<PaymentForTypeUi?>) {
        payment.data?.let(paymentInfoCallback)
    }
}
