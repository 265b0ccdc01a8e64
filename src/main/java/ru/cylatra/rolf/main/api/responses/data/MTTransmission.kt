/*
 * Parcels an id with an optional name, writing the int and then the string so that CREATOR can
 * rebuild an equal instance by reading in that order.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class MTTransmission(
    val id: Int,
    val name: String?
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MTTransmission> {
        override fun createFromParcel(parcel: Parcel): MTTransmission {
            return MTTransmission(
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MTTransmission?> {
            return arrayOfNulls(size)
        }
    }
}
