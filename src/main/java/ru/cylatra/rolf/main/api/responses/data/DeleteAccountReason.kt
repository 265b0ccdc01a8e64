/*
 * Carries an account deletion reason with its id, display name and whether a comment is required,
 * and moves it through Android Parcels. The Parcel constructor must read fields in the order
 * writeToParcel writes them: int, string, int.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class DeleteAccountReason(
    val reasonId: Int,
    val name: String,
    val commentsRequired: Boolean
) : Parcelable {
    /**
     * The boolean comes back true for any nonzero int, which matches the 1 or 0 written below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reasonId)
        parcel.writeString(name)
        parcel.writeInt(if (commentsRequired) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeleteAccountReason> {
        override fun createFromParcel(parcel: Parcel): DeleteAccountReason {
            return DeleteAccountReason(parcel)
        }

        override fun newArray(size: Int): Array<DeleteAccountReason?> {
            return arrayOfNulls(size)
        }
    }
}
