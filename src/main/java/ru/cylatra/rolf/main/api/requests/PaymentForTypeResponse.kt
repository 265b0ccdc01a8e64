/*
 * Response that pairs a payment id with its payment link, both always present.
 */
package ru.cylatra.rolf.main.api.requests

import com.galvevo.sdk.network.annotations.models.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentForTypeResponse(
    @SerializedName("paymentId")
    val paymentId: String,
    @SerializedName("paymentLink")
    val paymentLink: String
)
