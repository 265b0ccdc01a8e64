/*
 * Describes one opening-hours rule for a charging point: the weekday numbers it covers and its
 * begin and end times as text. ChargingPoint matches today's weekday against the list and joins
 * the two times with a dash.
 */
package ru.cylatra.rolf.charging_point.model

import android.os.Parcel
import android.os.Parcelable

data class OpenHours(
    val weekday: List<Int>,
    val intervalBegin: String,
    val intervalEnd: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OpenHours> {
        override fun createFromParcel(parcel: Parcel): OpenHours {
            return OpenHours(
                mutableListOf<Int>().apply {
                    // The list arrives as a count followed by that many ints, which matches the
                    // writeToParcel loop; an empty list is written as just 0.
                    repeat(parcel.readInt()) {
                        add(parcel.readInt())
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OpenHours?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(weekday.size)
            weekday.forEach(::writeInt)
            writeString(intervalBegin)
            writeString(intervalEnd)
        }
    }
}
