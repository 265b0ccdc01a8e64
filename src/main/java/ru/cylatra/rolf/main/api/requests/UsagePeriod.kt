/*
 * Holds a start date and an end date as strings and passes them through a Parcel, writing and
 * reading them in the same order.
 */
package ru.cylatra.rolf.main.api.requests

import android.os.Parcel
import android.os.Parcelable

class UsagePeriod(
        val StartDate: String,
        val EndDate: String
) : Parcelable {

    /**
     * Both strings are written non-null, so the !! only throws if the Parcel holds other data.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(StartDate)
        parcel.writeString(EndDate)
    }

    companion object CREATOR : Parcelable.Creator<UsagePeriod> {
        override fun createFromParcel(parcel: Parcel) = UsagePeriod(parcel)

        override fun newArray(size: Int): Array<UsagePeriod?> = arrayOfNulls(size)
    }
}
