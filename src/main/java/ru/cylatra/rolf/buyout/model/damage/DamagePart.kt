/*
 * A selectable damage part with a unit id, carried through a Parcel with its selection flag stored
 * as an int.
 */
package ru.cylatra.rolf.buyout.model.damage

import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.buyout.model.other.SingleSelectItem

data class DamagePart(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean,
        val unitId: Int
) : SingleSelectItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The order here (id, name, isSelected, unitId) must match the reads in createFromParcel.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(unitId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DamagePart> {
        override fun createFromParcel(parcel: Parcel): DamagePart {
            return DamagePart(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<DamagePart?> {
            return arrayOfNulls(size)
        }
    }
}
