/*
 * Holds one work name, taken from the JSON key work_name, and passes it through a Parcel as a
 * single nullable string. writeToParcel and Creator.createFromParcel each touch only that string,
 * so their order cannot drift apart.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ServiceWork(
    @SerializedName("work_name") val workName: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceWork> = Creator()
    }

    class Creator : Parcelable.Creator<ServiceWork> {
        override fun createFromParcel(parcel: Parcel) =
            ServiceWork(
                parcel.readString()
            )

        override fun newArray(size: Int): Array<ServiceWork?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(workName)
    }
}
