/*
 * Parcels an id and an optional text value as an int followed by a string. The Parcel constructor
 * must read them back in the same order that writeToParcel writes them.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class EnginePower(
    val id: Int,
    val value: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        value = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // writeString accepts null, and readString returns it as null.
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EnginePower> {
        override fun createFromParcel(parcel: Parcel): EnginePower {
            return EnginePower(parcel)
        }

        override fun newArray(size: Int): Array<EnginePower?> {
            return arrayOfNulls(size)
        }
    }
}
