/*
 * Describes a drive option with an id, an optional name and a list of model strings. It parcels
 * them in a fixed order, and the companion's from turns it into a CatalogListSelectFilter.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class CatalogueCarDrive (
    val id: String,
    val name: String?,
    val models: List<String>,
) : Parcelable {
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

    class Creator : Parcelable.Creator<CatalogueCarDrive> {
        override fun createFromParcel(parcel: Parcel) = CatalogueCarDrive(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CatalogueCarDrive>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogueCarDrive> = Creator()

        fun from(drive: CatalogueCarDrive) =
            CatalogListSelectFilter(drive.id, drive.name, drive.models)
    }
}
