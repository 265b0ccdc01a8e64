/*
 * Holds the payment state of one object and its invoices, and converts it into a
 * ServiceHistoryEntry. Only the payment-related slots are filled, and the rest get fixed defaults
 * or null.
 */
package ru.cylatra.rolf.service.auto_garant.data

import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

data class PaymentInvoices(
    val objectId: String?,
    val objectType: String?,
    val paymentState: Int?,

    val paymentAmountPaid: Float?,

    val paymentAmount: Float?,

    val description: String?,

    val invoices: List<Invoice>?,
) {

    fun mapToServiceHistoryEntry(): ServiceHistoryEntry {

        // The arguments are positional, so their order must match the ServiceHistoryEntry
        // constructor. objectId fills an Int slot through toIntOrNull, so "42" gives 42 while null
        // or "A12" gives 0, and a String slot that becomes "" on null. paymentAmount is passed
        // twice: once widened to Double and once as the raw Float.
        return ServiceHistoryEntry(
            0,
            objectId?.toIntOrNull() ?: 0,
            objectId ?: "",
            0,
            null,
            null,
            paymentAmount?.toDouble(),
            description,
            null,
            0L,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            invoices,
            null,
            null,
            null,
            null,
            null,
            paymentState,
            null,
            null,
            null,
            null,
            paymentAmountPaid,
            paymentAmount,
        )
    }
}
