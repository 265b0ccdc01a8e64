/*
 * Holds one saved card binding as Gson reads it, with its JSON keys set by SerializedName, and
 * converts it into a PaymentTypeUi.
 */
package ru.cylatra.rolf.main.api.responses.data

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import ru.cylatra.rolf.profile.features.entries.features.service.invoice.PaymentTypeUi

@Serializable
data class PaymentTypeBinding(
    @SerializedName("bindingId") val bindingId: String,
    @SerializedName("maskedPan") val maskedPan: String,
    @SerializedName("bank_name") val bankName: String,
    @SerializedName("paymentSystem") val paymentSystem: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("display_order") val displayOrder: Int,
    @SerializedName("paymentSystemImageUrl") val paymentSystemImageUrl: String?
) {
    /**
     * Builds the UI model by position: two fixed leading constants, then binding id, image URL,
     * bank name, masked PAN, payment system and the nullable system image URL; displayOrder is not
     * passed.
     */
    fun convertToPaymentTypeUi() = PaymentTypeUi(
        1,
        "",
        bindingId,
        imageUrl,
        bankName,
        maskedPan,
        paymentSystem,
        paymentSystemImageUrl
    )
}
