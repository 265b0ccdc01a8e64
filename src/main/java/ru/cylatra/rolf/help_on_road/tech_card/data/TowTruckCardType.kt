/*
 * Lists four tow truck card kinds, whose names are a subset of PaymentScreenType's, parcelled as
 * name strings and restored with valueOf.
 */
package ru.cylatra.rolf.help_on_road.tech_card.data

import android.os.Parcel
import android.os.Parcelable

enum class TowTruckCardType : Parcelable {
    EVA,
    TECH,
    OPTI,
    ULT;

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TowTruckCardType> {
        override fun createFromParcel(parcel: Parcel): TowTruckCardType {
            // readString must return a declared name; null or unknown text throws.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TowTruckCardType?> {
            return arrayOfNulls(size)
        }
    }
}
