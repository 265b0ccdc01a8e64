/*
 * Holds one invoice read by Gson, whose fields fall into two groups with different JSON keys:
 * short keys such as "dt" and "amnt" in the first group, camelCase keys in the second, and any
 * field may be null. Helper members turn the status text, the amount and the numeric paid code
 * into display strings or a PaymentStatus, each with its own fallback for null input. The Parcel
 * constructor reads values in exactly the order writeToParcel writes them, so the two must always
 * change together.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.cylatra.rolf.R

data class Invoice(
        @SerializedName("dt") val date: String?,
        @SerializedName("amnt") val amount: Double?,
        @SerializedName("is_prepay") val isPrepay: String?,
        @SerializedName("trst_d") val status: String?,
        @SerializedName("TRBCBUHF_d") val paymentType: String?,
        @SerializedName("sber_link") val sberLink: String?,
        @SerializedName("sber_exp_date") val sberExpirationDate: String?,

        val invoiceDate: String?,
        @SerializedName("amount") val amountEva: String?,
        val paymentMethod: String?,
        @SerializedName("sberLink") val sberLinkEva: String?,
        @SerializedName("sberExpDate") val sberExpDateEva: String?,
        val paymentId: String?,
        val description: String?,
        val isPayed: Boolean?,
        val paid: Int?,
        val link: String?,
        val creationDate: String?
) : Parcelable {

    // An invoice counts as paid only when its status is "Факт"
    val isNotPaid: Boolean
        get() = !(status?.let {
            "Факт".equals(it, true)
        } ?: false)

    /**
     * Returns null when context is null. Otherwise it picks one of two string resources from
     * isNotPaid, so a null or unmatched status gets the first resource.
     */
    fun status(context: Context?) = context?.getString(if (isNotPaid) R.string.redesign_tiresStorage_details_pay else R.string.redesign_tiresStorage_details_paidUp)

    fun cost(context: Context?): String? {
        context?.let {
            // Uses the default locale, so 1234.5 may become "1234,50". A null amount falls back to
            // amountEva read as a number; if neither gives a number, null is returned.
            val value = amount ?: amountEva?.toDoubleOrNull() ?: return null
            return it.getString(R.string.service_history_cost_roubles, String.format("%.2f", value))
        }
        // Reached only when context is null.
        return null
    }

    /**
     * Derived from paid alone, not from status or isPayed, so it can disagree with isNotPaid: paid
     * = 1 gives PAID even when status is null.
     */
    val paymentStatus: PaymentStatus
        get() {
            // A null paid and any unlisted code, such as 3, both fall to UNPAID.
            return when (paid) {
                0 -> PaymentStatus.UNPAID
                1 -> PaymentStatus.PAID
                2 -> PaymentStatus.REFUND
                else -> PaymentStatus.UNPAID
            }
        }

    /**
     * Values are read back in writeToParcel's order. The nullable Double, Boolean and Int each
     * follow a presence int, where 0 means null and the value itself is then not read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),

            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        // The presence int lets a null amount survive the round trip, because writeDouble has no
        // null form.
        if (amount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(isPrepay)
        parcel.writeString(status)
        parcel.writeString(paymentType)
        parcel.writeString(sberLink)
        parcel.writeString(sberExpirationDate)

        parcel.writeString(invoiceDate)
        parcel.writeString(amountEva)
        parcel.writeString(paymentMethod)
        parcel.writeString(sberLinkEva)
        parcel.writeString(sberExpDateEva)
        parcel.writeString(paymentId)
        parcel.writeString(description)
        // isPayed takes two ints, presence and then 1 or 0. The reader treats any nonzero second
        // int as true.
        if (isPayed != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isPayed) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        if (paid != null) {
            parcel.writeInt(1)
            parcel.writeInt(paid)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(link)
        parcel.writeString(creationDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Invoice> {
            override fun createFromParcel(parcel: Parcel): Invoice {
                return Invoice(parcel)
            }

            override fun newArray(size: Int): Array<Invoice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
