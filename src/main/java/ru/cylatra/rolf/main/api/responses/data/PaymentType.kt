/*
 * Holds a payment type read from the JSON keys named in SerializedName, plus a local selection
 * flag, and maps it to a UI model.
 */
package ru.cylatra.rolf.main.api.responses.data

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

import ru.cylatra.rolf.profile.features.entries.features.service.invoice.PaymentTypeUi

@Serializable
data class PaymentType(
    @SerializedName("paymentTypeID")
    val paymentTypeId: Int,
    @SerializedName("paymentName")
    val paymentTypeName: String,
    @SerializedName("bindings")
    var bindings: List<PaymentTypeBinding>,
    var isSelected: Boolean = false
) {
    /**
     * Only id and name carry over; bindings and selection are dropped, and the six remaining
     * arguments get fixed string literals.
     */
    fun convertToPaymentTypeUi(): PaymentTypeUi = PaymentTypeUi(
        this.paymentTypeId,
        this.paymentTypeName,
        "",
        "",
        "",
        "",
        "",
        ""
    )
}
