/*
 * Holds a catalogue transmission option with a list of model strings, and copies it through an
 * Android Parcel as two strings followed by a string list. It can also be turned into a
 * CatalogListSelectFilter.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class CatalogueCarTransmission(
    val id: String,
    val name: String?,
    val models: List<String>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // Creator.createFromParcel reads this list back with createStringArrayList, which must
        // come right after the two readString calls.
        dest.writeStringList(models)
    }

    class Creator : Parcelable.Creator<CatalogueCarTransmission> {
        override fun createFromParcel(parcel: Parcel): CatalogueCarTransmission =
            CatalogueCarTransmission(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )

        override fun newArray(size: Int): Array<CatalogueCarTransmission?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<CatalogueCarTransmission> = Creator()

        /**
         * Copies id, name and models across unchanged, in the same positional order.
         */
        fun from(transmission: CatalogueCarTransmission): CatalogListSelectFilter =
            CatalogListSelectFilter(
                transmission.id,
                transmission.name,
                transmission.models
            )
    }
}
