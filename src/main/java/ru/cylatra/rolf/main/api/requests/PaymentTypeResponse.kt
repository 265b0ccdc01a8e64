/*
 * Payment response read through Gson, where each @SerializedName binds a lowercase JSON key, such
 * as paymenttypes, to its camel-case property, with amount kept as a Double.
 */
package ru.cylatra.rolf.main.api.requests

import com.google.gson.annotations.SerializedName
import ru.cylatra.rolf.main.api.responses.data.PaymentType

data class PaymentTypeResponse(
    @SerializedName("paymentid") val paymentId: String,
    @SerializedName("paymentinfo") val paymentInfo: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("date") val date: String,
    @SerializedName("paymenttypes") val paymentTypes: List<PaymentType>
)
