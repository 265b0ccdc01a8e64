/*
 * Represents a selectable owner-count option that can pass through a Parcel. writeToParcel and
 * Creator must keep the same field order: id, name, then the selection flag as an int. fromId maps
 * stored ids 1–5 back to options, each one unselected.
 */
package ru.cylatra.rolf.buyout.model.documents

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.buyout.model.other.SingleSelectItem

data class OwnersNumber(override val id: Int, override val name: String, override val isSelected: Boolean)
    : SingleSelectItem, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // The Boolean is stored as 1 or 0, and Creator reads any nonzero int back as true.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OwnersNumber> = Creator()

        /**
         * A null id or any id outside 1–5 gives null; id 5 is the "5 и более" bucket, so it covers
         * five or more owners.
         */
        fun fromId(id: Int?) = when (id) {
            1 -> OwnersNumber(1, "1", false)
            2 -> OwnersNumber(2, "2", false)
            3 -> OwnersNumber(3, "3", false)
            4 -> OwnersNumber(4, "4", false)
            5 -> OwnersNumber(5, "5 и более", false)
            else -> null
        }
    }

    class Creator : Parcelable.Creator<OwnersNumber> {
        override fun createFromParcel(source: Parcel) = OwnersNumber(
                source.readInt(),
                source.readString()!!,
                source.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<OwnersNumber>(size)
    }
}
