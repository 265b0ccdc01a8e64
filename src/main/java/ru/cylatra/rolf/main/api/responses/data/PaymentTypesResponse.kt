/*
 * Holds a payment's id, info text, amount and date with its list of PaymentType entries, mapped
 * from lowercase JSON keys through SerializedName.
 */
package ru.cylatra.rolf.main.api.responses.data

import com.google.gson.annotations.SerializedName

data class PaymentTypesResponse(
    @SerializedName("paymentid") val paymentId: String,
    @SerializedName("paymentinfo") val paymentInfo: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("date") val date: String,
    @SerializedName("paymenttypes") val paymentTypes: List<PaymentType>
)
