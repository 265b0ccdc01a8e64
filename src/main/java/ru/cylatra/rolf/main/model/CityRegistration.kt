/*
 * Carries an optional city code and name through Parcels and builds a City request from them only
 * when both are present.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.main.api.requests.City

data class CityRegistration(
    val code: String?,
    val name: String?
) : Parcelable {

    /**
     * Yields null if either field is missing, for example a code with a null name.
     */
    fun asCityRequest(): City? =
        if (code != null && name != null) City(code, name) else null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(code)
            writeString(name)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CityRegistration> =
            object : Parcelable.Creator<CityRegistration> {
                // Kotlin evaluates arguments left to right, so code is read before name, matching
                // the write order.
                override fun createFromParcel(source: Parcel) =
                    CityRegistration(source.readString(), source.readString())

                override fun newArray(size: Int) = arrayOfNulls<CityRegistration>(size)
            }

    }

}
