/*
 * Makes one day's schedule Parcelable. writeToParcel writes order, dayOfWeek, beginHours and
 * endHours in that sequence, and the Parcel constructor reads them back in the same sequence.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class WorkingDay(
    val order: Int,
    val dayOfWeek: String?,
    val beginHours: String?,
    val endHours: String?
) : Parcelable {
    /**
     * Reads must follow the write order exactly, or values land in the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(order)
        parcel.writeString(dayOfWeek)
        parcel.writeString(beginHours)
        parcel.writeString(endHours)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WorkingDay> {
        override fun createFromParcel(parcel: Parcel) = WorkingDay(parcel)
        override fun newArray(size: Int): Array<WorkingDay?> = arrayOfNulls(size)
    }
}
