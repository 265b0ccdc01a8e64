/*
 * Holds an area's name and id, its from/to values, and an optional error text for each value. It
 * is Parcelable and Identified. Unlike PaintStepItem, the id and both values are non-null here, so
 * they are written as plain ints with no presence flag.
 */
package ru.cylatra.rolf.buyout.model.paintwork_damage

import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.core.data.Identified

data class PaintworkInfo(
        val areaName: String?,
        val areaId: Int,
        val valueFrom: Int,
        val valueTo: Int,
        val valueFromError: String? = null,
        val valueToError: String? = null
) : Parcelable, Identified {

    /**
     * Identity is areaId alone, so two entries with the same areaId match under Identified even
     * though data-class equality compares all six fields.
     */
    override val identifier: Any
        get() = areaId

    companion object CREATOR : Parcelable.Creator<PaintworkInfo> {
        override fun createFromParcel(parcel: Parcel): PaintworkInfo {
            // The read order mirrors writeToParcel: a string, three ints, then two strings.
            return PaintworkInfo(
                    areaName = parcel.readString(),
                    areaId = parcel.readInt(),
                    valueFrom = parcel.readInt(),
                    valueTo = parcel.readInt(),
                    valueFromError = parcel.readString(),
                    valueToError = parcel.readString())
        }

        override fun newArray(size: Int): Array<PaintworkInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The error texts are written on every call, so a null or set error survives the round trip.
     * PaintStepData embeds this layout in its own stream, so changing it shifts every later
     * element there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaName)
        parcel.writeInt(areaId)
        parcel.writeInt(valueFrom)
        parcel.writeInt(valueTo)
        parcel.writeString(valueFromError)
        parcel.writeString(valueToError)
    }
}
