/*
 * One payment option, with a mutable flag marking the chosen row.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

data class PaymentTypeItem(
    val paymentId: Long,
    val description: String,
    var isSelected: Boolean = false,
)
