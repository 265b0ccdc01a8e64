/*
 * Holds one selectable damage unit linked to a type through typeId and makes it Parcelable so it
 * can cross Android component boundaries; writeToParcel and Creator must agree on the order of the
 * four fields.
 */
package ru.cylatra.rolf.buyout.model.damage

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.buyout.model.other.SingleSelectItem

data class DamageUnit(
    override val id: Int,
    override val name: String,
    override val isSelected: Boolean,
    val typeId: Int,
) : SingleSelectItem, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt((if (isSelected) 1 else 0))
        // typeId is written last, so createFromParcel must read it as the fourth value; a new
        // field has to be added at the same position on both sides.
        dest.writeInt(typeId)
    }

    class Creator : Parcelable.Creator<DamageUnit> {
        override fun createFromParcel(source: Parcel): DamageUnit = DamageUnit(
            source.readInt(),
            source.readString()!!,
            source.readInt() != 0,
            source.readInt(),
        )

        override fun newArray(size: Int): Array<DamageUnit?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DamageUnit> = Creator()
    }
}
