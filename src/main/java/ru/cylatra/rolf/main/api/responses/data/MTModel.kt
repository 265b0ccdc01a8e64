/*
 * Moves an id with an optional name through an Android Parcel: writeToParcel writes the int first,
 * then the string, and CREATOR reads them back in that order.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class MTModel(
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

    companion object CREATOR : Parcelable.Creator<MTModel> {
        override fun createFromParcel(parcel: Parcel): MTModel {
            // A null name survives the round trip, because writeString records the null and
            // readString returns it.
            return MTModel(
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MTModel?> {
            return arrayOfNulls(size)
        }
    }
}
