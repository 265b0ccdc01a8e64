/*
 * Holds a privilege's service type id, name and description as a Parcelable, using a fixed order
 * of int, string, string that the reader must follow.
 */
package ru.cylatra.rolf.main.ui.loyalty.privilege.data

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyPrivilegeDataShort(
    val servTypeId: Int,
    val name: String,
    val description: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(servTypeId)
        writeString(name)
        writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyPrivilegeDataShort> {

        /**
         * Fields are read in write order; a null name or description in the stream throws at the
         * !! assertion.
         */
        override fun createFromParcel(source: Parcel) = source.run {
            LoyaltyPrivilegeDataShort(
                readInt(),
                readString()!!,
                readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<LoyaltyPrivilegeDataShort?>(size)
    }
}
