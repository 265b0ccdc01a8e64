/*
 * Saved search record made Parcelable so it can be flattened into an Android Parcel and rebuilt.
 * writeToParcel and CREATOR.createFromParcel must keep one field order: three strings, then
 * filter, catalog and isPushSubscribed, each preceded by an int flag where 0 means null.
 */
package ru.cylatra.rolf.main.api.requests

import android.os.Parcel
import android.os.Parcelable

data class SaveSearchesResponse(
    val id: String? = null,
    val created: String? = null,
    val updated: String? = null,
    val filter: SaveSearchesFilterResponse?,
    val catalog: Int?,
    val isPushSubscribed: Boolean? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SaveSearchesResponse> {
        override fun createFromParcel(parcel: Parcel): SaveSearchesResponse {
            return SaveSearchesResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else SaveSearchesFilterResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SaveSearchesResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(created)
        parcel.writeString(updated)
        if (filter == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The filter's fields go inline into the same parcel, so its CREATOR must read them
            // back at exactly this position.
            filter.writeToParcel(parcel, flags)
        }
        if (catalog == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(catalog)
        }
        if (isPushSubscribed == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The Boolean is stored as an int: false writes flags 1 then 0, and reading maps any
            // nonzero value back to true.
            parcel.writeInt(if (isPushSubscribed) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0
}
