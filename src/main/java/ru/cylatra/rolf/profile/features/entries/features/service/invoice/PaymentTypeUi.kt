/*
 * Holds one payment option with its card, bank and payment-system details for display.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

/**
 * Only isSelected is mutable, so a selection can be changed in place.
 */
data class PaymentTypeUi(
    val paymentTypeId: Int,
    val paymentName: String,
    val bindingId: String,
    val imageUrl: String,
    val bankName: String,
    val maskedPan: String,
    val paymentSystem: String,
    val paymentSystemImageUrl: String?,
    var isSelected: Boolean = false
)
