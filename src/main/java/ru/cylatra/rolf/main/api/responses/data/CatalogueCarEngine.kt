/*
 * Describes an engine option as an id, an optional name and its list of model strings. It
 * round-trips them through an Android Parcel, and the companion's from maps it to a
 * CatalogListSelectFilter.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class CatalogueCarEngine (
    val id: String,
    val name: String?,
    val models: List<String>,
) : Parcelable {
    /**
     * The order string, nullable string, string list must match writeToParcel.
     * createStringArrayList rebuilds the list that writeStringList wrote.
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

    class Creator : Parcelable.Creator<CatalogueCarEngine> {
        override fun createFromParcel(parcel: Parcel) = CatalogueCarEngine(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CatalogueCarEngine>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogueCarEngine> = Creator()

        /**
         * Passes id, name and models positionally, so it relies on CatalogListSelectFilter taking
         * its parameters in that order.
         */
        fun from(engine: CatalogueCarEngine) =
            CatalogListSelectFilter(engine.id, engine.name, engine.models)
    }
}
