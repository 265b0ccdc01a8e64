/*
 * Lists the payment screen variants and makes them Parcelable by writing each constant's name as a
 * string and reading it back with valueOf.
 */
package ru.cylatra.rolf.help_on_road.tech_card.data

import android.os.Parcel
import android.os.Parcelable

enum class PaymentScreenType : Parcelable {
    EVA,
    TECH,
    OPTI,
    ULT,
    AUTOGARANT,
    DEFAULT;

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentScreenType> {
        override fun createFromParcel(parcel: Parcel): PaymentScreenType {
            // Null or unknown names throw, so renaming a constant breaks reading earlier parcels.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentScreenType?> {
            return arrayOfNulls(size)
        }
    }
}
