/*
 * Holds one saved search record and moves it through an Android Parcel by hand. writeToParcel and
 * the Creator must handle fields in the same order: four strings, then the filter, count, catalog
 * and push flag. Each of those four nullable fields is written as an int marker, 0 for null or 1
 * for present, followed by its value, so adding or reordering a field means changing both sides
 * together.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class SearchesResponse(
    val id: String? = null,
    val searchFiltersSaveId: String? = null,
    val created: String? = null,
    val updated: String? = null,
    val filter: SearchesFilterResponse?,
    val filtersCount: Int? = null,
    val catalog: Int? = null,
    val isPushSubscribed: Boolean? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchesResponse> = Creator()
    }

    class Creator : Parcelable.Creator<SearchesResponse> {
        override fun createFromParcel(parcel: Parcel) = SearchesResponse(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.run { if (readInt() == 0) null else SearchesFilterResponse.CREATOR.createFromParcel(this) },
            parcel.run { if (readInt() == 0) null else readInt() },
            parcel.run { if (readInt() == 0) null else readInt() },
            parcel.run { if (readInt() == 0) null else readInt() != 0 },
        )

        override fun newArray(size: Int) = arrayOfNulls<SearchesResponse?>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(searchFiltersSaveId)
        out.writeString(created)
        out.writeString(updated)
        // The nested filter writes itself into the same parcel after its marker, so reading only
        // lines up if SearchesFilterResponse.CREATOR reads back exactly what it wrote.
        out.run { filter?.let { writeInt(1); filter.writeToParcel(this, flags) } ?: writeInt(0) }
        out.run { filtersCount?.let { writeInt(1); writeInt(filtersCount) } ?: writeInt(0) }
        out.run { catalog?.let { writeInt(1); writeInt(catalog) } ?: writeInt(0) }
        // Example: false becomes 1 then 0, and null becomes a single 0; on reading, any nonzero
        // second int counts as true.
        out.run { isPushSubscribed?.let { writeInt(1); writeInt(if (isPushSubscribed) 1 else 0) } ?: writeInt(0) }
    }
}
