/*
 * Orders payment-type bindings by ascending displayOrder, so bindings with equal orders compare as
 * zero.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import ru.cylatra.rolf.main.api.responses.data.PaymentTypeBinding

internal class PaymentTypeDisplayOrderComparator : Comparator<PaymentTypeBinding> {
    override fun compare(left: PaymentTypeBinding, right: PaymentTypeBinding): Int {
        return left.displayOrder.compareTo(right.displayOrder)
    }
}
