/*
 * Holds a car colour, an int id plus a nullable colour string, and makes it Parcelable so it can
 * be passed between Android components.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class CarColor(val id: Int,
                    val color: String?): Parcelable {

    override fun describeContents() = 0

    /**
     * Writes id and then color, and createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(color)
    }

    class Creator: Parcelable.Creator<CarColor> {
        override fun createFromParcel(parcel: Parcel) = CarColor(id = parcel.readInt(),
                                                                 color = parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<CarColor?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarColor> = Creator()
    }

}
