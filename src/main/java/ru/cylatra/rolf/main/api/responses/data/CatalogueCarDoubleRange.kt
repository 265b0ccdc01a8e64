/*
 * Models a numeric range where either end may be missing. Each end is written to an Android Parcel
 * with its own presence flag.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class CatalogueCarDoubleRange (
    val from: Double? = null,
    val to: Double? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(from.let { if (it == null) 0 else 1 }).also {
            if (from != null) parcel.writeDouble(from)
        }
        parcel.writeInt(to.let { if (it == null) 0 else 1 }).also {
            if (to != null) parcel.writeDouble(to)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CatalogueCarDoubleRange> {
        override fun createFromParcel(parcel: Parcel) = CatalogueCarDoubleRange(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CatalogueCarDoubleRange>(size)
    }
}
