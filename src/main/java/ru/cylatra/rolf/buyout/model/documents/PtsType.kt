/*
 * Represents one of three selectable PTS document types and can be written to a Parcel. Creator
 * rebuilds it by reading in the same order: id, name, then the selection flag as an int. fromId
 * turns a stored id into an unselected option.
 */
package ru.cylatra.rolf.buyout.model.documents

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.buyout.model.other.SingleSelectItem

data class PtsType(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean
) : SingleSelectItem, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PtsType> = Creator()

        fun fromId(id: Int?) = when (id) {
            1 -> PtsType(1, "Оригинал", false)
            2 -> PtsType(2, "Дубликат", false)
            // A null id, or any id other than 1–3, yields null.
            3 -> PtsType(3, "Электронный", false)
            else -> null
        }
    }

    class Creator : Parcelable.Creator<PtsType> {
        override fun createFromParcel(source: Parcel) = PtsType(
                source.readInt(),
                source.readString()!!,
                source.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<PtsType>(size)
    }
}
