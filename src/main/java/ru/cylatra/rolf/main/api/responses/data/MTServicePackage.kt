/*
 * Sends an id and an optional name through an Android Parcel, int first and then string, and
 * CREATOR reads them in the same order.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class MTServicePackage(
    val id: Int,
    val name: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MTServicePackage> {
        override fun createFromParcel(parcel: Parcel): MTServicePackage {
            return MTServicePackage(parcel.readInt(), parcel.readString())
        }

        /**
         * Returns an array of the requested size with every slot null; a size of 0 yields an empty
         * array.
         */
        override fun newArray(size: Int): Array<MTServicePackage?> {
            return arrayOfNulls(size)
        }
    }
}
