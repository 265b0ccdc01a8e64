/*
 * Holds two car counts, total and filtered, and passes them through an Android Parcel as two ints.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class CatalogueCarCounter (
    val total: Int,
    val filtered: Int,
) : Parcelable {
    /**
     * Reads total and then filtered, in the same order that writeToParcel writes them. Swapping
     * either side would silently exchange the two counts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeInt(filtered)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CatalogueCarCounter > {
        override fun createFromParcel(parcel: Parcel) = CatalogueCarCounter(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CatalogueCarCounter>(size)
    }
}
