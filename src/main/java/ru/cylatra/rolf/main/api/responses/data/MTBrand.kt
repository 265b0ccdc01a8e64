/*
 * Pairs a brand id with a nullable name and flattens both into a Parcel, with createFromParcel
 * reading the id then the name in the order they were written.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class MTBrand(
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

    companion object CREATOR : Parcelable.Creator<MTBrand> {
        override fun createFromParcel(parcel: Parcel): MTBrand {
            // Must read in the same order as writeToParcel, id first and name second.
            return MTBrand(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MTBrand?> {
            return arrayOfNulls(size)
        }
    }
}
