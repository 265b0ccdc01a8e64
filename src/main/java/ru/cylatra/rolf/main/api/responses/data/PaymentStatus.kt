/*
 * Lists the three payment states: unpaid, paid and refunded.
 */
package ru.cylatra.rolf.main.api.responses.data

enum class PaymentStatus {
    UNPAID, PAID, REFUND
}
