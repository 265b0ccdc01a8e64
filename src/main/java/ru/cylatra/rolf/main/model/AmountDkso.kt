/*
 * Carries an amount tied to a dealer center and moves it through an Android Parcel. The center id
 * and amount each get an int presence flag, while the two strings are written directly, so the
 * read order must mirror writeToParcel.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable

data class AmountDkso(
        val dealerCenterId: Int?,
        val dealerCenterName: String?,
        val amount: Double?,
        val dcImageUrl: String?
) : Parcelable {
    /**
     * Reads flag-then-value for the id and amount; a 0 flag yields null and skips the value.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag lets a null id be told apart from a real id.
        if (dealerCenterId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(dealerCenterId)
        }
        parcel.writeString(dealerCenterName)
        if (amount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(dcImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmountDkso> {
        override fun createFromParcel(parcel: Parcel): AmountDkso {
            return AmountDkso(parcel)
        }

        override fun newArray(size: Int): Array<AmountDkso?> {
            return arrayOfNulls(size)
        }
    }
}
