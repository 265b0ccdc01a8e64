/*
 * Holds one selectable damage work item, linked to a type through typeId, in Parcelable form; the
 * write order id, name, flag, typeId is mirrored by the read order in Creator.
 */
package ru.cylatra.rolf.buyout.model.damage

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.buyout.model.other.SingleSelectItem

data class DamageWork(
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
        // If this order and the reads in createFromParcel drift apart, values land in the wrong
        // fields or reading runs past the written data.
        dest.writeInt(typeId)
    }

    class Creator : Parcelable.Creator<DamageWork> {
        override fun createFromParcel(source: Parcel): DamageWork = DamageWork(
            source.readInt(),
            source.readString()!!,
            source.readInt() != 0,
            source.readInt(),
        )

        override fun newArray(size: Int): Array<DamageWork?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DamageWork> = Creator()
    }
}
