/*
 * Makes a list of SlotCompact parcelable. writeToParcel emits the count and then each element, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SlotsCompactData(

    val slots: List<SlotCompact>

) : Parcelable {

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        slots = mutableListOf<SlotCompact>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<SlotCompact>().createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first because the constructor's repeat needs it. An empty list writes
        // only 0 and reads back as an empty list.
        parcel.writeInt(slots.size)
        slots.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SlotsCompactData> {

        override fun createFromParcel(parcel: Parcel) = SlotsCompactData(parcel)

        override fun newArray(size: Int): Array<SlotsCompactData?> = arrayOfNulls(size)

    }

}
