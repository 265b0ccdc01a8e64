/*
 * Wraps the payment-source list, which Gson maps to the source_payment key and
 * kotlinx.serialization maps to payments.
 */
package ru.cylatra.rolf.main.api.requests

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SourcePayments(
        @SerializedName("source_payment")
        val payments: List<SourcePayment>
)
