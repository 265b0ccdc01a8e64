/*
 * Shows the chosen payment source's name in the payment method field, and clears the field when
 * the payment is null.
 */
package ru.cylatra.rolf.service.request.ui.confirm

import ru.cylatra.rolf.main.api.requests.SourcePayment

class SourcePaymentNameUpdater(
    private val fragment: ServiceRequestConfirmFragment
): (SourcePayment?) -> Unit {
    override fun invoke(payment: SourcePayment?) {
        payment?.let { fragment.binding.sourcePaymentMethod.setText(it.name) } ?: fragment.binding.sourcePaymentMethod.setText("")
    }
}
