/*
 * Parcelable car body entry with a required id, an optional name and a list of model strings. The
 * Parcel constructor reads the fields in the order writeToParcel writes them.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class CatalogueCarBody(val id: String,
                            val name: String?,
                            val models: List<String>): Parcelable {
    /**
     * The !! operators throw if the id or the list comes back null, which only matches data
     * written by writeToParcel from non-null fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeStringList(models)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CatalogueCarBody> {
        override fun createFromParcel(parcel: Parcel): CatalogueCarBody {
            return CatalogueCarBody(parcel)
        }

        override fun newArray(size: Int): Array<CatalogueCarBody?> {
            return arrayOfNulls(size)
        }
    }
}
