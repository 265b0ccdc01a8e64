/*
 * Parcelable city entry with a required numeric id and an optional name, written as id then name
 * and read back in the same order.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class CatalogueCarCity(val id: Int, val name: String?): Parcelable {

    /**
     * The id is read without a presence flag because it is a non-null Int, unlike the nullable
     * counts in the sibling classes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CatalogueCarCity> {
        override fun createFromParcel(parcel: Parcel): CatalogueCarCity {
            return CatalogueCarCity(parcel)
        }

        override fun newArray(size: Int): Array<CatalogueCarCity?> {
            return arrayOfNulls(size)
        }
    }
}
