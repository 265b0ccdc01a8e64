/*
 * Holds a step's id, name and type, its completed and available flags, and a list of
 * PaintworkInfo, and makes all of it Parcelable. The booleans travel as the ints 1 and 0, and any
 * non-zero value reads back as true. The paints list is written as a count followed by each
 * element's own writeToParcel output. On reading, PaintworkInfo.CREATOR is called that many times,
 * so PaintworkInfo owns the element layout.
 */
package ru.cylatra.rolf.buyout.model.paintwork_damage

import android.os.Parcel
import android.os.Parcelable

data class PaintStepData(
        val id: Int,
        val name: String?,
        val type: String?,
        val isCompleted: Boolean,
        val isAvailable: Boolean,
        val paints: List<PaintworkInfo>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PaintStepData> {
        override fun createFromParcel(parcel: Parcel): PaintStepData {
            return PaintStepData(
                    id = parcel.readInt(),
                    name = parcel.readString(),
                    type = parcel.readString(),
                    isCompleted = parcel.readInt() != 0,
                    isAvailable = parcel.readInt() != 0,
                    paints = List(parcel.readInt()) {
                        PaintworkInfo.CREATOR.createFromParcel(parcel)
                    }
            )
        }

        override fun newArray(size: Int): Array<PaintStepData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeInt(if (isCompleted) 1 else 0)
        parcel.writeInt(if (isAvailable) 1 else 0)
        // The size must come before the elements, because the reader needs the count first.
        parcel.writeInt(paints.size)
        paints.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
