/*
 * Holds a payment's id, link and status, built from a nullable PaymentForTypeResponse with the
 * status passed in separately.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import ru.cylatra.rolf.main.api.requests.PaymentForTypeResponse

data class PaymentForTypeUi(
    val paymentId: String,
    val paymentLink: String,
    val paymentStatus: Int = 0
) {
    companion object {
        fun convertFromPaymentForTypeResponse(paymentForTypeResponse: PaymentForTypeResponse?, paymentStatus: Int): PaymentForTypeUi? {
            // A null response gives null rather than an object, so callers must handle a missing
            // payment.
            if (paymentForTypeResponse == null) return null
            return PaymentForTypeUi(
                paymentId = paymentForTypeResponse.paymentId,
                paymentLink = paymentForTypeResponse.paymentLink,
                paymentStatus = paymentStatus
            )
        }
    }
}
