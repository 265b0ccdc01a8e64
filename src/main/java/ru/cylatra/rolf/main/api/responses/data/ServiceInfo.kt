/*
 * Wraps a single nullable entry-status string that travels through an Android Parcel.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class ServiceInfo(
    val servEntryStatus: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceInfo> = Creator()
    }

    class Creator : Parcelable.Creator<ServiceInfo> {
        /**
         * Reads back the one string that writeToParcel wrote; writeString and readString both
         * carry null, so no marker int is needed.
         */
        override fun createFromParcel(parcel: Parcel) = ServiceInfo(parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<ServiceInfo?>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(servEntryStatus)
    }
}
