/*
 * Holds a dealer's optional coordinates and address and writes them to a Parcel by hand.
 */
package ru.cylatra.rolf.tow_truck.application.model

import android.os.Parcel
import android.os.Parcelable

data class DealerAddress(
    val lat: Double?,
    val lon: Double?,
    val address: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DealerAddress> {
            override fun createFromParcel(parcel: Parcel) = DealerAddress(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<DealerAddress?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Double goes out as a flag, either 1 then the value or 0 alone.
        // createFromParcel reads in the same order, so lat=null, lon=37.6 writes 0, 1, 37.6, then
        // the address.
        lat?.let {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        } ?: parcel.writeInt(0)

        lon?.let {
            parcel.writeInt(1)
            parcel.writeDouble(lon)
        } ?: parcel.writeInt(0)

        parcel.writeString(address)
    }

    override fun describeContents(): Int = 0

}
