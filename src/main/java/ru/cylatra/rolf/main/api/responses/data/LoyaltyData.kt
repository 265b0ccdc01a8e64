/*
 * Wraps an optional message, code and user id so Android can parcel them, and CREATOR rebuilds the
 * object through the parcel constructor.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyData(

    val message: String?,

    val code: Int?,

    val userId: Int?
) : Parcelable {
    /**
     * Reads the message, then two flag-prefixed ints, in order. A zero flag yields null without
     * reading a value, which matches what writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        if (code == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        if (userId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyData> {
        override fun createFromParcel(parcel: Parcel): LoyaltyData {
            return LoyaltyData(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyData?> {
            return arrayOfNulls(size)
        }
    }
}
