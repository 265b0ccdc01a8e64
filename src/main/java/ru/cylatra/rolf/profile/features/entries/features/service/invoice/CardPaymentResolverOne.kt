/*
 * Turns the fragment's card-payment handling into a function value, so each payment result goes
 * unchanged to resolvePaymentResultWithCard.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

internal class CardPaymentResolverOne(
    private val fragment: ServiceInvoiceFragment
) : (PaymentForTypeUi) -> Unit {
    override fun invoke(paymentResult: PaymentForTypeUi) {
        fragment.resolvePaymentResultWithCard(paymentResult)
    }
}
