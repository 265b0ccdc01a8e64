/*
 * Holds one catalogue car model with optional submodel and generation lists, and copies it into an
 * Android Parcel and back. writeToParcel and Creator.createFromParcel must keep one layout: id,
 * name and brandId first, then for each list a presence flag, a count and the nested records. The
 * nested records are written and read through the nested types' own parcel code.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class CatalogueCarModel(
        val id: String,
        val name: String?,
        val brandId: String?,
        val submodels: List<CatalogueCarSubModel>? = null,
        val generations: List<CatalogueCarGeneration>? = null
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.name)
        parcel.writeString(this.brandId)
        // A null list writes only 0. Otherwise 1 and the size come first, so two submodels give 1,
        // 2, then two records, and an empty list comes back empty rather than null.
        if (this.submodels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.submodels.size)
            this.submodels.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (this.generations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.generations.size)
            this.generations.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<CatalogueCarModel> {
        /**
         * Kotlin evaluates these arguments left to right, so the reads follow the write order; the
         * !! throws if the id string reads as null.
         */
        override fun createFromParcel(parcel: Parcel): CatalogueCarModel =
                CatalogueCarModel(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0)
                            (0 until parcel.readInt()).mapTo(ArrayList<CatalogueCarSubModel>()) {
                                CatalogueCarSubModel.CREATOR.createFromParcel(parcel)
                            }
                        else null,
                        if (parcel.readInt() != 0)
                            (0 until parcel.readInt()).mapTo(ArrayList<CatalogueCarGeneration>()) {
                                CatalogueCarGeneration.CREATOR.createFromParcel(parcel)
                            }
                        else null
                )

        override fun newArray(size: Int): Array<CatalogueCarModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<CatalogueCarModel> = Creator()
    }
}
