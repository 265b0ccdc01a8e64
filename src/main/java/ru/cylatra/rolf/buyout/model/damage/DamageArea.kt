/*
 * Represents a damage area as a Parcelable single-select item whose id and name mirror the area
 * fields.
 */
package ru.cylatra.rolf.buyout.model.damage

import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.buyout.model.other.SingleSelectItem

data class DamageArea(
        val areaDamageId: Int,
        val areaDamageName: String?
) : SingleSelectItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order, id then name, must match the read order in createFromParcel.
        parcel.writeInt(areaDamageId)
        parcel.writeString(areaDamageName)
    }

    override fun describeContents(): Int = 0

    override val id: Int
        get() = areaDamageId

    override val name: String
        get() = areaDamageName.orEmpty()

    override val isSelected: Boolean
        get() = false

    companion object CREATOR : Parcelable.Creator<DamageArea> {

        override fun createFromParcel(parcel: Parcel): DamageArea = DamageArea(
                parcel.readInt(),
                parcel.readString()
        )

        override fun newArray(size: Int): Array<DamageArea?> = arrayOfNulls(size)
    }
}
