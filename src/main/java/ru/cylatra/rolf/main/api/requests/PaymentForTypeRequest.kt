/*
 * Request body naming a payment and its type, with an optional amount and an optional bindingId
 * that defaults to null.
 */
package ru.cylatra.rolf.main.api.requests

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Both kotlinx serialization and Gson keys match the property names, including the lowercase
 * "paymentid".
 */
@Serializable
data class PaymentForTypeRequest(
    @SerializedName("paymentid")
    val paymentid: String,
    @SerializedName("paymentTypeID")
    val paymentTypeID: Long,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("bindingId")
    val bindingId: String? = null,
)
