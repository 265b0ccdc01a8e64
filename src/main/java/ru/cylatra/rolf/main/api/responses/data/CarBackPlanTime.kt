/*
 * Carries an optional id and a name, which defaults to empty, as a Parcelable, writing and reading
 * the two strings in that same order.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class CarBackPlanTime(
    val id: String?,
    val name: String = ""
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarBackPlanTime> {
            // The non-null assertion on name holds for parcels that writeToParcel produced,
            // because name can never be null when it is written.
            override fun createFromParcel(parcel: Parcel) = CarBackPlanTime(
                parcel.readString(),
                parcel.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<CarBackPlanTime>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }
}
