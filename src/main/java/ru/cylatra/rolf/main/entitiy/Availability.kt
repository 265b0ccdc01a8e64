/*
 * Holds three yes/no flags (trailer, transit, credit) and writes them to an Android Parcel and
 * back, keeping the same field order both ways.
 */
package ru.cylatra.rolf.main.entitiy

import android.os.Parcel
import android.os.Parcelable

data class Availability(
        var trailer: Boolean = false,
        var transit: Boolean = false,
        var credit: Boolean = false
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean is written as 1 or 0 because it is stored as an Int; on read, any nonzero
        // value counts as true.
        parcel.writeInt(if (trailer) 1 else 0)
        parcel.writeInt(if (transit) 1 else 0)
        parcel.writeInt(if (credit) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Availability> {
        override fun createFromParcel(parcel: Parcel): Availability = Availability(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Availability?> = arrayOfNulls(size)
    }
}
