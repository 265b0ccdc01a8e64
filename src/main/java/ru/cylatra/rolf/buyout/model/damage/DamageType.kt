/*
 * Holds one selectable damage type and lets Android pass it between components as a Parcelable:
 * writeToParcel flattens id, name and the selection flag, and Creator rebuilds the object by
 * reading them back in the same order.
 */
package ru.cylatra.rolf.buyout.model.damage

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.buyout.model.other.SingleSelectItem

data class DamageType(
    override val id: Int,
    override val name: String,
    override val isSelected: Boolean,
) : SingleSelectItem, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // The flag is stored as the int 1 or 0, and createFromParcel maps any nonzero value back
        // to true.
        dest.writeInt((if (isSelected) 1 else 0))
    }

    class Creator : Parcelable.Creator<DamageType> {
        override fun createFromParcel(source: Parcel): DamageType = DamageType(
            source.readInt(),
            source.readString()!!,
            source.readInt() != 0,
        )

        override fun newArray(size: Int): Array<DamageType?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DamageType> = Creator()
    }
}
