/*
 * Parcels a brand together with its list of EngineModel entries. The list is written as a count
 * followed by each model's own fields. The reading constructor takes them back in the same order
 * and passes each element to EngineModel's creator.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class Engine(
    val brandId: Int,
    val brandName: String?,
    val models: List<EngineModel>
): Parcelable {
    constructor(parcel: Parcel) : this(
        brandId = parcel.readInt(),
        brandName = parcel.readString(),
        models = mutableListOf<EngineModel>().apply {
            // The count written by writeToParcel decides how many models are read. For example, a
            // count of 2 reads two EngineModel blocks back to back.
            val count = parcel.readInt()
            repeat(count) {
                add(EngineModel.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(brandId)
        parcel.writeString(brandName)
        parcel.writeInt(models.size)
        models.forEach { model ->
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Engine> {
        override fun createFromParcel(parcel: Parcel): Engine {
            return Engine(parcel)
        }

        override fun newArray(size: Int): Array<Engine?> {
            return arrayOfNulls(size)
        }
    }
}
