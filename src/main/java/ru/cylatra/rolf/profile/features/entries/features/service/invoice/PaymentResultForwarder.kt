/*
 * Wraps any payment-result callback in its own object; each result is passed to it unchanged.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

internal class PaymentResultForwarder(
    private val resolvePaymentResult: (PaymentForTypeUi) -> Unit
) : (PaymentForTypeUi) -> Unit {
    override fun invoke(paymentResultInfo: PaymentForTypeUi) {
        resolvePaymentResult(paymentResultInfo)
    }
}
