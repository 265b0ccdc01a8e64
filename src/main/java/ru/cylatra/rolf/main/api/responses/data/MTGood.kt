/*
 * Represents a good with an id, code, name and a list of MTGoodPrice entries, parcelled as one
 * flat sequence. writeToParcel writes the scalar fields, then the list length, then each price
 * inline, and createFromParcel reads that same layout back.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class MTGood(
        val id: Int,
        val code: String?,
        val name: String?,
        val prices: List<MTGoodPrice>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
        // The count prefix tells the reader how many prices follow; an empty list writes 0 and
        // reads back as an empty list.
        parcel.writeInt(prices.size)
        prices.forEach {
            // Each price writes its own fields straight into this parcel, so no type marker
            // precedes it and the reader must use MTGoodPrice.CREATOR directly.
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MTGood> {
        override fun createFromParcel(parcel: Parcel): MTGood {
            val id = parcel.readInt()
            val code = parcel.readString()
            val name = parcel.readString()
            val prices = mutableListOf<MTGoodPrice>()
            val pricesSize = parcel.readInt()
            for (i in 0 until pricesSize) {
                // Each call consumes one price record from the current position; a count of 2
                // reads two consecutive records.
                prices.add(MTGoodPrice.CREATOR.createFromParcel(parcel))
            }
            return MTGood(id, code, name, prices)
        }

        override fun newArray(size: Int): Array<MTGood?> {
            return arrayOfNulls(size)
        }
    }
}
