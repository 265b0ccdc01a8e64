/*
 * Holds a year entry, made of an id and a nullable name, and moves it through a Parcel.
 * writeToParcel writes id then name, and createFromParcel reads them back in that same order.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class MTYear(
        val id: Int,
        val name: String?
        ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
                writeInt(id)
                // writeString accepts null, so a missing name survives the round trip.
                writeString(name)
                return@run Unit
        }

        companion object CREATOR : Parcelable.Creator<MTYear> {
                override fun createFromParcel(parcel: Parcel): MTYear =
                        parcel.run { MTYear(id = readInt(), name = readString()) }

                override fun newArray(size: Int): Array<out MTYear?> = arrayOfNulls(size)
        }
}
