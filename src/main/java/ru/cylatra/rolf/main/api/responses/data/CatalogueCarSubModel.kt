/*
 * Holds one catalogue car submodel and copies it through an Android Parcel as three strings.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class CatalogueCarSubModel(
        val id: String,
        val name: String?,
        val modelId: String
): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes id, name and modelId in that order, and Creator.createFromParcel reads them back in
     * the same order. CatalogueCarModel places these records directly inside its own parcel, so
     * both layouts must stay in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(modelId)
    }

    class Creator : Parcelable.Creator<CatalogueCarSubModel> {
        override fun createFromParcel(parcel: Parcel): CatalogueCarSubModel =
                CatalogueCarSubModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )

        override fun newArray(size: Int): Array<CatalogueCarSubModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<CatalogueCarSubModel> = Creator()
    }
}
