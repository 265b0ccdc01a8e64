/*
 * Describes the next step after options, with a nullable factory-paint flag and a list of damage
 * items, and writes it to a Parcel by hand.
 */
package ru.cylatra.rolf.buyout.model.options

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import ru.cylatra.rolf.buyout.model.input_damage.DamageStepItem

data class OptionsNextStepModel(
    val isFactoryPaint: Boolean?,
    val damages: List<DamageStepItem>,
    val id: Int,
    val name: String?,
    val type: String?,
    val isCompleted: Boolean,
    val isAvailable: Boolean
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: a presence flag and then the paint value, a count
     * followed by that many damage items, then the remaining fields.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        List(parcel.readInt()) { parcelableCreator<DamageStepItem>().createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null is written as a single 0, and a present value as 1 followed by its own 1 or 0, so
        // false becomes 1, 0.
        isFactoryPaint?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // The count goes first so the reader knows how many DamageStepItem entries to create.
        parcel.writeInt(damages.size)
        damages.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeInt(if (isCompleted) 1 else 0)
        parcel.writeInt(if (isAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionsNextStepModel> {
        override fun createFromParcel(parcel: Parcel): OptionsNextStepModel {
            return OptionsNextStepModel(parcel)
        }

        override fun newArray(size: Int): Array<OptionsNextStepModel?> {
            return arrayOfNulls(size)
        }
    }

}
