/*
 * Carries a saved-search summary through an Android Parcel, with its fields written and read by
 * hand. writeToParcel puts each nullable Int, Boolean or nested object behind a 0/1 presence int,
 * while strings go straight through writeString. Creator.createFromParcel reads them back
 * positionally in the same sequence, so both sides must change together.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class ShortResponse (
    val id: String? = null,
    val brands: CatalogueCarBrand? = null,
    val filtersCount: Int? = null,
    val catalog: Int? = null,
    val isPushSubscribed: Boolean? = null,
    val searchFiltersSaveId: String? = null,
    val searchData: SearchesFilterResponse?,
    val created: String? = null,
    val updated: String? = null,
    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortResponse> = Creator()
    }

    class Creator : Parcelable.Creator<ShortResponse> {
        /**
         * Each readInt() == 0 test consumes a presence flag and reads the value only when the flag
         * is nonzero; for example filtersCount 5 arrives as 1 then 5, while null arrives as a lone
         * 0.
         */
        override fun createFromParcel(parcel: Parcel): ShortResponse = ShortResponse(
            parcel.readString(),
            if (parcel.readInt() == 0) null else CatalogueCarBrand.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else SearchesFilterResponse.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            )
        override fun newArray(size: Int): Array<ShortResponse?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Nullable fields are written with a 0/1 presence flag before the value
        if (brands == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            brands.writeToParcel(out, flags)
        }
        if (filtersCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(filtersCount)
        }
        if (catalog == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(catalog)
        }
        if (isPushSubscribed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean becomes a second int, 1 for true and 0 for false, which the reader turns
            // back with != 0.
            if (isPushSubscribed) {
                out.writeInt(1)
            }else{
                out.writeInt(0)
            }
        }

        out.writeString(searchFiltersSaveId)
        if (searchData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            searchData.writeToParcel(out, flags)
        }
        out.writeString(created)
        out.writeString(updated)
    }
}
