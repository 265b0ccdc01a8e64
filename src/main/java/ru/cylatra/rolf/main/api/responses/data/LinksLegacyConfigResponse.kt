/*
 * Holds a set of text values returned as one configuration response, and lets Android pass it
 * between components as a Parcelable. writeToParcel writes the thirteen strings in declaration
 * order. The parcel constructor, reached through CREATOR, reads them back in that same order, so
 * both lists must change together.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class LinksLegacyConfigResponse(

    val edoConditions: String,

    val esopdConditions: String?,

    val loyaltyConditions: String?,

    val paymentConditions: String?,

    val paymentUrl: String?,

    val rolfAboutUrl: String?,

    val rolfSiteUrl: String?,

    val terminalUrl: String?,

    val configUpdatedAt: String?,

    val osagoCalculation: String?,

    val platichastyami: String?,

    val evaConditions: String?,

    val chatWebSocketUrl: String?
) : Parcelable {
    /**
     * Reads each field by position, in the order writeToParcel wrote them. The first value is
     * asserted non-null, so a parcel holding null there throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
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
        parcel.readString()
    )

    /**
     * writeString records null itself, so the nullable strings need no separate presence flag,
     * unlike the nullable Int fields in the other classes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(edoConditions)
        parcel.writeString(esopdConditions)
        parcel.writeString(loyaltyConditions)
        parcel.writeString(paymentConditions)
        parcel.writeString(paymentUrl)
        parcel.writeString(rolfAboutUrl)
        parcel.writeString(rolfSiteUrl)
        parcel.writeString(terminalUrl)
        parcel.writeString(configUpdatedAt)
        parcel.writeString(osagoCalculation)
        parcel.writeString(platichastyami)
        parcel.writeString(evaConditions)
        parcel.writeString(chatWebSocketUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LinksLegacyConfigResponse> {
        override fun createFromParcel(parcel: Parcel): LinksLegacyConfigResponse {
            return LinksLegacyConfigResponse(parcel)
        }

        override fun newArray(size: Int): Array<LinksLegacyConfigResponse?> {
            return arrayOfNulls(size)
        }
    }
}
