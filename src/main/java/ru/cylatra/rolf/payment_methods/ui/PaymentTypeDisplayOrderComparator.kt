/*
 * Orders payment type bindings by ascending displayOrder, and compareValues ranks a null value
 * first.
 */
package ru.cylatra.rolf.payment_methods.ui

import ru.cylatra.rolf.main.api.responses.data.PaymentTypeBinding

class PaymentTypeDisplayOrderComparator : Comparator<PaymentTypeBinding> {
    override fun compare(
        paymentType: PaymentTypeBinding,
        other: PaymentTypeBinding,
    ) = compareValues(paymentType.displayOrder, other.displayOrder)
}
