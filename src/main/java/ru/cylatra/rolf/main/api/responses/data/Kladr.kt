/*
 * Holds a required id and an optional name, parcelled as two strings with the id first.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class Kladr(val id: String, val name: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Kladr> {
        override fun createFromParcel(parcel: Parcel): Kladr {
            return Kladr(parcel)
        }

        override fun newArray(size: Int): Array<Kladr?> {
            return arrayOfNulls(size)
        }
    }
}
