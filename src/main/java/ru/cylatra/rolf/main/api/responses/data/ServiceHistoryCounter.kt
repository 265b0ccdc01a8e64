/*
 * Pairs a total item count with an invoice count.
 */
package ru.cylatra.rolf.main.api.responses.data

data class ServiceHistoryCounter(
    val totalItems: Int,
    val invoiceCount: Int
)
