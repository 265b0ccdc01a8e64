/*
 * Carries twelve configuration strings and lets Android pass them between components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and Creator.createFromParcel
 * reads them back in that same order, so the two sequences must change together. Only
 * edoConditions is non-null.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class LinksConfigResponse(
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
    val offerAutogarant: String?
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<LinksConfigResponse> = Creator()
    }

    class Creator : Parcelable.Creator<LinksConfigResponse> {

        override fun createFromParcel(parcel: Parcel): LinksConfigResponse {
            // Reads the strings by position; the !! on the first read throws if edoConditions was
            // written as null.
            return LinksConfigResponse(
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
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LinksConfigResponse?> {
            return arrayOfNulls(size)
        }
    }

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
        parcel.writeString(offerAutogarant)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
