/*
 * Pairs a car generation's id and optional name with its model's id and optional name. All four
 * are written as strings into an Android Parcel.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class CatalogueCarGeneration (
    val id: String,
    val name: String?,
    val modelId: String,
    val modelName: String?,
) : Parcelable {
    /**
     * Reads the four strings in write order. The !! on id and modelId rejects a parcel in which
     * either of those required strings is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(modelId)
        parcel.writeString(modelName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CatalogueCarGeneration> {
        override fun createFromParcel(parcel: Parcel) = CatalogueCarGeneration(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CatalogueCarGeneration>(size)
    }
}
