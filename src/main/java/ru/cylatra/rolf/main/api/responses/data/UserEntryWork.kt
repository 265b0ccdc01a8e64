/*
 * Holds a named work entry by integer id and implements Parcelable by hand so it can be passed in
 * Android bundles and intents.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class UserEntryWork(
    val id: Int,
    val name: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields must be written in the same order that createFromParcel reads them: id first, then
     * name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(id)
            writeString(name)
        }
    }

    class Creator : Parcelable.Creator<UserEntryWork> {
        /**
         * The non-null assertion holds because name is non-null and is always written by
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            UserEntryWork(
                readInt(),
                readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UserEntryWork>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserEntryWork> = Creator()
    }
}
