/*
 * Carries a list of Slot across an Android Parcel as an int count followed by each Slot's own
 * data. CREATOR hands the Parcel to the secondary constructor, which rebuilds the list in order.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SlotsData(

    val slots: List<Slot>

) : Parcelable {

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        slots = mutableListOf<Slot>().apply {
            repeat(parcel.readInt()) {
                // Each element is read by Slot's own creator, so this must mirror the per-item
                // writes in writeToParcel.
                add(parcelableCreator<Slot>().createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(slots.size)
        slots.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SlotsData> {

        override fun createFromParcel(parcel: Parcel) = SlotsData(parcel)

        override fun newArray(size: Int): Array<SlotsData?> = arrayOfNulls(size)

    }

}
