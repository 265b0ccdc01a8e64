/*
 * Parcels a model with two optional lists, power options first and volume options second. Each
 * list starts with a presence flag and, when present, a count, so a null list and an empty list
 * stay distinct after the round trip. Reading and writing must use the same field order because
 * the Parcel stores no field names.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class EngineModel(
    val modelId: Int,
    val modelName: String?,
    val powerOptions: List<EnginePower>?,
    val volumeOptions: List<EngineVolume>?
): Parcelable {
    constructor(parcel: Parcel) : this(
        modelId = parcel.readInt(),
        modelName = parcel.readString(),
        powerOptions = if (parcel.readInt() != 0) {
            mutableListOf<EnginePower>().apply {
                val count = parcel.readInt()
                repeat(count) {
                    add(EnginePower.createFromParcel(parcel))
                }
            }
        } else null,
        volumeOptions = if (parcel.readInt() != 0) {
            mutableListOf<EngineVolume>().apply {
                val count = parcel.readInt()
                repeat(count) {
                    add(EngineVolume.createFromParcel(parcel))
                }
            }
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(modelId)
        parcel.writeString(modelName)
        if (powerOptions != null) {
            parcel.writeInt(1)
            parcel.writeInt(powerOptions.size)
            powerOptions.forEach { power ->
                power.writeToParcel(parcel, flags)
            }
        } else parcel.writeInt(0)
        if (volumeOptions != null) {
            parcel.writeInt(1)
            parcel.writeInt(volumeOptions.size)
            volumeOptions.forEach { volume ->
                volume.writeToParcel(parcel, flags)
            }
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EngineModel> {
        override fun createFromParcel(parcel: Parcel): EngineModel {
            return EngineModel(parcel)
        }

        override fun newArray(size: Int): Array<EngineModel?> {
            return arrayOfNulls(size)
        }
    }
}
