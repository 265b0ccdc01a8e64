/*
 * Stores an id and an optional text value in a Parcel as an int and then a string, the same layout
 * as EnginePower. Reading must follow that order exactly.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class EngineVolume(
    val id: Int,
    val value: String?
): Parcelable {
    /**
     * The id is read before the value to match writeToParcel. Swapping the two reads would misread
     * the stream.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        value = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EngineVolume> {
        override fun createFromParcel(parcel: Parcel): EngineVolume {
            return EngineVolume(parcel)
        }

        override fun newArray(size: Int): Array<EngineVolume?> {
            return arrayOfNulls(size)
        }
    }
}
