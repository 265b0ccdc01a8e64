/*
 * Holds the payment id and link as a serializable pair.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import kotlinx.serialization.Serializable

@Serializable
data class PaymentResultInfo(
    val paymentId: String,
    val paymentLink: String,
)
