/*
 * Carries a dealer's two ids, an optional name and an optional city id through an Android Parcel.
 * The Parcel constructor must read the fields in exactly the order that writeToParcel writes them.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class CatalogueCarDealer (
    val dcId: Int,
    val locationDcId: Int,
    val dcName: String?,
    val cityId: Int?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dcId)
        parcel.writeInt(locationDcId)
        parcel.writeString(dcName)
        // presence flag, followed by the value when present
        parcel.writeInt(if (cityId == null) 0 else 1).also {
            if (cityId != null) parcel.writeInt(cityId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CatalogueCarDealer> {
        override fun createFromParcel(parcel: Parcel) = CatalogueCarDealer(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CatalogueCarDealer>(size)
    }
}
