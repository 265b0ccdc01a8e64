/*
 * Carries an id, a dcId and a float value through an Android Parcel. writeToParcel writes the
 * three fields in declaration order, and CREATOR reads them back in that same order.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class MTGoodPrice(
    val id: Int,
    val dcId: Int,
    val value: Float
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(dcId)
        parcel.writeFloat(value)
    }

    companion object CREATOR : Parcelable.Creator<MTGoodPrice> {
        /**
         * Reads must mirror writeToParcel exactly, two ints then a float, or every later field
         * shifts.
         */
        override fun createFromParcel(parcel: Parcel): MTGoodPrice {
            return MTGoodPrice(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<MTGoodPrice?> {
            return arrayOfNulls(size)
        }
    }

}
