/*
 * Holds an area name, an area id and a from/to value pair, all nullable, and lets them pass
 * through an Android Parcel. writeToParcel and createFromParcel must use the same layout: the name
 * string first, then, for each nullable Int, a 0/1 presence flag followed by the value only when
 * it is present.
 */
package ru.cylatra.rolf.buyout.model.paints

import android.os.Parcel
import android.os.Parcelable

data class PaintStepItem(
        val areaName: String?,
        val areaId: Int?,
        val valueFrom: Int?,
        val valueTo: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PaintStepItem> {
        override fun createFromParcel(parcel: Parcel): PaintStepItem {
            return PaintStepItem(
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<PaintStepItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaName)
        // A null writes only the 0 flag, which matches the reader skipping its second readInt. For
        // example, areaId null and valueFrom 5 produce 0, 1, 5.
        if (areaId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(areaId)
        }
        if (valueFrom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(valueFrom)
        }
        if (valueTo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(valueTo)
        }
    }
}
