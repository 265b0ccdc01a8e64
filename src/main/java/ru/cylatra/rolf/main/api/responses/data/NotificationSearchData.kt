/*
 * Carries a notification's search-match data through Android Parcels. writeToParcel writes the
 * eight fields in declaration order, and the Parcel constructor reads them back in that same
 * order. CREATOR hands that constructor to the framework so it can rebuild instances.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class NotificationSearchData(
        val CarCatalogType: Int,
        val CurrentMatchingsCount: Int,
        val PreviousMatchingsCount: Int,
        val SearchFilterSaveId: String,
        val Type: Int,
        val NotificationId: String?,
        val Content: String?,
        val UserInternalId: Long?
) : Parcelable {

    /**
     * Reads must mirror writeToParcel field for field, because one shifted read misaligns every
     * later value. SearchFilterSaveId is non-null, so a parcel holding null there throws here. The
     * last value starts with a 0/1 presence flag, so a null UserInternalId comes back as null
     * rather than 0L.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(CarCatalogType)
        parcel.writeInt(CurrentMatchingsCount)
        parcel.writeInt(PreviousMatchingsCount)
        parcel.writeString(SearchFilterSaveId)
        parcel.writeInt(Type)
        parcel.writeString(NotificationId)
        parcel.writeString(Content)
        if (UserInternalId != null) {
            parcel.writeInt(1)
            parcel.writeLong(UserInternalId)
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only when CarCatalogType equals 0; no other field is consulted.
     */
    fun isNew() = CarCatalogType == 0

    companion object CREATOR : Parcelable.Creator<NotificationSearchData> {
        override fun createFromParcel(parcel: Parcel): NotificationSearchData {
            return NotificationSearchData(parcel)
        }

        override fun newArray(size: Int): Array<NotificationSearchData?> {
            return arrayOfNulls(size)
        }
    }
}
