/*
 * Serializes a work item into an Android Parcel and restores it: an id, code, name and a list of
 * MTWorkPrice. The list is written as its size followed by each price's writeToParcel output.
 * createFromParcel reads that size back, then builds each price through MTWorkPrice.CREATOR.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class MTWork(
    val id: Int,
    val code: String?,
    val name: String?,
    val prices: List<MTWorkPrice>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(prices.size)
        prices.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<MTWork> {
        override fun createFromParcel(parcel: Parcel): MTWork {
            val id = parcel.readInt()
            val code = parcel.readString()
            val name = parcel.readString()

            val pricesCount = parcel.readInt()
            // Presizing with the count avoids regrowth. A count of 0 gives an empty list and skips
            // the loop.
            val prices = ArrayList<MTWorkPrice>(pricesCount)
            for (i in 0 until pricesCount) prices.add(MTWorkPrice.CREATOR.createFromParcel(parcel))

            return MTWork(id, code, name, prices)
        }

        override fun newArray(size: Int): Array<MTWork?> {
            return arrayOfNulls(size)
        }
    }
}
