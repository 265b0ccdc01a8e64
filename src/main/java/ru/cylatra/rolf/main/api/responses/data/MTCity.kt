/*
 * Pairs a city id with a nullable name, parcelled as an int followed by a string and restored by
 * CREATOR in that order.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class MTCity(
        val id: Int,
        val name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MTCity> {
        override fun createFromParcel(parcel: Parcel): MTCity {
            // A null name is written and read back as null, so the restored city keeps it.
            return MTCity(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MTCity?> {
            return arrayOfNulls(size)
        }
    }
}
