/*
 * Carries a damage step's data and its list of paint items through a Parcel, flattening the list
 * as a count followed by each item's own parcel data.
 */
package ru.cylatra.rolf.buyout.model.damage

import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.buyout.model.paints.PaintStepItem

data class DamageNextStepModel(
        val paints: List<PaintStepItem>,
        val id: Int,
        val name: String?,
        val type: String?,
        val isCompleted: Boolean,
        val isAvailable: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val size = paints.size
        // The count tells createFromParcel how many items to read back; with two paints the parcel
        // starts with 2, then both items.
        parcel.writeInt(size)
        paints.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(type)
        // Booleans are stored as ints, 1 for true and 0 for false; reading treats any nonzero
        // value as true.
        parcel.writeInt(if (isCompleted) 1 else 0)
        parcel.writeInt(if (isAvailable) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DamageNextStepModel> {

        override fun createFromParcel(parcel: Parcel): DamageNextStepModel = DamageNextStepModel(
                MutableList(parcel.readInt()) { PaintStepItem.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0)

        override fun newArray(size: Int): Array<DamageNextStepModel?> = arrayOfNulls(size)
    }
}
