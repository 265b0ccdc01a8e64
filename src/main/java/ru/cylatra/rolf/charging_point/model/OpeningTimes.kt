/*
 * Makes a station's opening times Parcelable. writeToParcel stores the alwaysOpen flag as an int,
 * then the number of OpenHours entries, then each entry. createFromParcel reads them back in
 * exactly that order, so the two methods must change together.
 */
package ru.cylatra.rolf.charging_point.model

import android.os.Parcel
import android.os.Parcelable

// Данные о времени работы
data class OpeningTimes(
    val alwaysOpen: Boolean,
    val openHours: List<OpenHours>
): Parcelable {
    companion object CREATOR : Parcelable.Creator<OpeningTimes> {
        override fun createFromParcel(parcel: Parcel): OpeningTimes {
            return OpeningTimes(
                parcel.readInt() != 0,
                mutableListOf<OpenHours>().apply {
                    // The stored count decides how many entries are read. Zero gives an empty
                    // list.
                    repeat(parcel.readInt()) {
                        add(OpenHours.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<OpeningTimes?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // compareTo(false) gives 1 for true and 0 for false. Reading treats any nonzero value as
        // true.
        parcel.writeInt(alwaysOpen.compareTo(false))
        parcel.writeInt(openHours.size)
        openHours.forEach { it.writeToParcel(parcel, flags) }
    }
}
