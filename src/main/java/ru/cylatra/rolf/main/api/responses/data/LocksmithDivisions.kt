/*
 * Carries one division entry with optional phone, brand and image fields, written to an Android
 * Parcel and restored through CREATOR. Every field defaults to null, and the parcel layout is
 * positional, so read and write order must match.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class LocksmithDivisions(

    val phoneNumber: String? = null,

    val brandId: Int? = null,

    val brandCode: String? = null,

    val brandName: String? = null,

    val imageUrl: String? = null,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        if (brandId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(brandId)
        }
        parcel.writeString(brandCode)
        parcel.writeString(brandName)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocksmithDivisions> {
        override fun createFromParcel(parcel: Parcel): LocksmithDivisions {
            return LocksmithDivisions(parcel)
        }

        override fun newArray(size: Int): Array<LocksmithDivisions?> {
            return arrayOfNulls(size)
        }
    }
}
