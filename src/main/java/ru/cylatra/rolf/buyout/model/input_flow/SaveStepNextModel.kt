/*
 * Carries one next step's id, name, type and its completed and available flags, and writes them to
 * a Parcel in a fixed order that the Parcel constructor reads back.
 */
package ru.cylatra.rolf.buyout.model.input_flow

import android.os.Parcel
import android.os.Parcelable

data class SaveStepNextModel(val id: Int,
                             val name: String?,
                             val type: String?,
                             val isCompleted: Boolean,
                             val isAvailable: Boolean): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(type)
        // Booleans are sent as 1 or 0 ints, and the reader takes any nonzero value as true, so
        // this order must match the constructor exactly.
        parcel.writeInt(if (isCompleted) 1 else 0)
        parcel.writeInt(if (isAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaveStepNextModel> {
        override fun createFromParcel(parcel: Parcel): SaveStepNextModel {
            return SaveStepNextModel(parcel)
        }

        override fun newArray(size: Int): Array<SaveStepNextModel?> {
            return arrayOfNulls(size)
        }
    }

}
