/*
 * Wraps a single non-null id string so that it can be passed as a Parcelable.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class CarBrandTypeLookup(val id: String) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarBrandTypeLookup> {
            // writeToParcel always writes a non-null id, so the assertion holds for any parcel
            // written by this class.
            override fun createFromParcel(parcel: Parcel) = CarBrandTypeLookup(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<CarBrandTypeLookup>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }
}
