/*
 * Lists two tech card sources, parcelled by constant name and restored with valueOf.
 */
package ru.cylatra.rolf.help_on_road.tech_card.data

import android.os.Parcel
import android.os.Parcelable

enum class TechCardSourceType : Parcelable {
    INSURANCE,
    CARD_INFO;

    /**
     * Only the name is written, so constant order may change freely.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TechCardSourceType> {
        override fun createFromParcel(parcel: Parcel): TechCardSourceType {
            // Throws on a null string or an undeclared name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TechCardSourceType?> {
            return arrayOfNulls(size)
        }
    }
}
