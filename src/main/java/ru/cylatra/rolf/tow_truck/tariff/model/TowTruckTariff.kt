/*
 * Parcelable tariff for the UI, carrying an isSelected flag, with its parcel format written by
 * hand.
 */
package ru.cylatra.rolf.tow_truck.tariff.model

import android.os.Parcel
import android.os.Parcelable

data class TowTruckTariff(
    val id: String,
    val price: Int,
    val tariffName: String,
    val type: String,
    val isSelected: Boolean,
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them; any non-zero int becomes true,
     * and a null string throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(price)
        parcel.writeString(tariffName)
        parcel.writeString(type)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TowTruckTariff> {
        override fun createFromParcel(parcel: Parcel) = TowTruckTariff(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TowTruckTariff>(size)
    }
}
