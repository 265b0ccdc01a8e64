/*
 * Forwards each payment result unchanged to the fragment's SBP result handler, as a function
 * value.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

internal class SbpPaymentResolver(
    private val fragment: ServiceInvoiceFragment
) : (PaymentForTypeUi) -> Unit {
    override fun invoke(paymentResult: PaymentForTypeUi) {
        fragment.resolvePaymentResultWithSBP(paymentResult)
    }
}
