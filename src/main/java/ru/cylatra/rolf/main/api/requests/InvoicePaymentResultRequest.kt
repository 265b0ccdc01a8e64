/*
 * Immutable holder for a single non-null order id string.
 */
package ru.cylatra.rolf.main.api.requests

class InvoicePaymentResultRequest(
    val orderId: String
)
