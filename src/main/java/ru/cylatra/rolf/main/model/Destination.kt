/*
 * Wraps one nullable name as a Parcelable: writeToParcel stores it as a single string, and CREATOR
 * reads it back in the same order.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable

class Destination(val name: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Destination> {
            // A null name written by writeString comes back as null, so it survives the round
            // trip.
            override fun createFromParcel(parcel: Parcel) = Destination(parcel.readString())

            override fun newArray(size: Int): Array<Destination?> = arrayOfNulls(size)

        }
    }
}
