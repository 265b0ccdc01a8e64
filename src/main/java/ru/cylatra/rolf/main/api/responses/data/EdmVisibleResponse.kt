/*
 * Carries a nullable Boolean through an Android Parcel. A leading int flag separates null from a
 * value, so all three states survive the round trip.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class EdmVisibleResponse(
    val showAgreementEdm: Boolean?
) : Parcelable {
    /**
     * Reads the presence int first. If it is 0, the result is null and nothing more is read.
     * Otherwise a second int is read, and any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag first, then the value itself
        if (showAgreementEdm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showAgreementEdm) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EdmVisibleResponse> {
        override fun createFromParcel(parcel: Parcel): EdmVisibleResponse {
            return EdmVisibleResponse(parcel)
        }

        override fun newArray(size: Int): Array<EdmVisibleResponse?> {
            return arrayOfNulls(size)
        }
    }
}
