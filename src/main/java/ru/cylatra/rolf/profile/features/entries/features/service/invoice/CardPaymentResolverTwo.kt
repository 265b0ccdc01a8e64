/*
 * Works exactly like CardPaymentResolverOne: each payment result passed in goes unchanged to the
 * fragment's card-result handler.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

internal class CardPaymentResolverTwo(
    private val fragment: ServiceInvoiceFragment
) : (PaymentForTypeUi) -> Unit {
    override fun invoke(paymentResult: PaymentForTypeUi) {
        fragment.resolvePaymentResultWithCard(paymentResult)
    }
}
