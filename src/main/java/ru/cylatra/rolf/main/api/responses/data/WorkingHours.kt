/*
 * Makes a list of WorkingDay Parcelable by writing the day count followed by each day's fields
 * inline, then reading the count and rebuilding that many days.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class WorkingHours(
    val days: List<WorkingDay>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<WorkingDay>().apply {
            // The count is read once, when the range is built. Each WorkingDay(parcel) then
            // consumes one day's four values; an empty list is written as just 0.
            for (i in 0 until parcel.readInt()) {
                add(WorkingDay(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            this.writeInt(days.size)
            days.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WorkingHours> {
        override fun createFromParcel(parcel: Parcel) = WorkingHours(parcel)
        override fun newArray(size: Int): Array<WorkingHours?> = arrayOfNulls(size)
    }
}
