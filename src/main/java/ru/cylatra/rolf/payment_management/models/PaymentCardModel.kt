/*
 * Parcelable card data that can be passed between screens; only id is required.
 */
package ru.cylatra.rolf.payment_management.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentCardModel(
    val id: String,
    val imageUrl: String?,
    val bankName: String?,
    val maskedPan: String?,
    val paymentSystem: String?
): Parcelable {

    /**
     * Prepends two bullets to the masked number, e.g. "1234" gives "•• 1234"; a null maskedPan
     * gives "•• ".
     */
    val cardNumber get() = "\u2022\u2022 ${maskedPan.orEmpty()}"
}
