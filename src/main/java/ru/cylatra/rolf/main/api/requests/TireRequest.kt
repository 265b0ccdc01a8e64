/*
 * Holds tire-service options and moves them between Android components as a Parcelable.
 * writeToParcel writes each field as a presence flag followed, when the field is non-null, by its
 * value. The Parcel constructor reads the same fields in the same order, so any change to one side
 * must be matched on the other.
 */
package ru.cylatra.rolf.main.api.requests

import android.os.Parcel
import android.os.Parcelable

class TireRequest(
        val ranflet: Boolean?,
        val washing: Boolean?,
        val lowProfile: Boolean?,
        val diameter: Int?,
        val tireStorage: Int?
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as 1 or 0 after the flag, so a non-null false takes two ints (1, 0)
        // while null takes one (0).
        parcel.writeInt(ranflet.let { if (it == null) 0 else 1 })
        ranflet?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(washing.let { if (it == null) 0 else 1 })
        washing?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(lowProfile.let { if (it == null) 0 else 1 })
        lowProfile?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(diameter.let { if (it == null) 0 else 1 })
        diameter?.let { parcel.writeInt(it) }
        parcel.writeInt(tireStorage.let { if (it == null) 0 else 1 })
        tireStorage?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static CREATOR field; createFromParcel hands the
     * Parcel to the reading constructor.
     */
    companion object CREATOR : Parcelable.Creator<TireRequest> {
        override fun createFromParcel(parcel: Parcel): TireRequest {
            return TireRequest(parcel)
        }

        override fun newArray(size: Int): Array<TireRequest?> {
            return arrayOfNulls(size)
        }
    }


}
