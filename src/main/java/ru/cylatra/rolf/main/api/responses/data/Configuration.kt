/*
 * Writes a Configuration to a Parcel by hand and rebuilds it through CREATOR, field by field, in a
 * fixed order.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A body configuration of a car generation (`brands/configurations`); the tech params of a car are
 * asked by its [configurationId].
 */
data class Configuration(
    val configurationId: Int,
    val configurationName: String?,
    val modelId: Int,
    val brandId: Int
) : Parcelable {

    /**
     * The order configurationId, configurationName, modelId, brandId must match the reads in
     * createFromParcel, or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(configurationId)
            writeString(configurationName)
            writeInt(modelId)
            writeInt(brandId)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Configuration> = object : Parcelable.Creator<Configuration> {
            // Reads in the same order as writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel) =
                Configuration(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
                )

            override fun newArray(size: Int) = arrayOfNulls<Configuration>(size)
        }
    }
}
