/*
 * Pairs a timestamp with a Slot and makes the pair Parcelable by hand, writing the long first and
 * then the slot's own fields.
 */
package ru.cylatra.rolf.main.entitiy

import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.main.api.responses.data.Slot
import kotlinx.parcelize.parcelableCreator

data class ServiceDate(val timeStamp: Long, val slot: Slot) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: the long, then the slot through the Slot
     * creator that kotlinx.parcelize provides.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcelableCreator<Slot>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timeStamp)
        // No presence marker is written, so the reader always expects a slot right after the
        // timestamp.
        slot.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceDate> {
        override fun createFromParcel(parcel: Parcel): ServiceDate {
            return ServiceDate(parcel)
        }

        override fun newArray(size: Int): Array<ServiceDate?> {
            return arrayOfNulls(size)
        }
    }
}
