/*
 * Pairs a street code with its name. It can be written to a Parcel and converted into the request
 * type of the same name.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable

data class Street(val code: String?, val name: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The qualified name is needed because this class is also called Street; code and name are
     * passed through unchanged.
     */
    fun asStreetRequest(): ru.cylatra.rolf.main.api.requests.Street {
        return ru.cylatra.rolf.main.api.requests.Street(code, name)
    }

    companion object CREATOR : Parcelable.Creator<Street> {
        /**
         * Reads code and then name, the same order writeToParcel uses.
         */
        override fun createFromParcel(parcel: Parcel): Street {
            return Street(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Street?> {
            return arrayOfNulls(size)
        }
    }
}
