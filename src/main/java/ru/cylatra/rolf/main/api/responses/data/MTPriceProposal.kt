/*
 * Holds three floats, goodPrc, workPrc and spkPrc, and passes them through an Android Parcel as
 * three consecutive floats.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class MTPriceProposal(
    val goodPrc: Float,
    val workPrc: Float,
    val spkPrc: Float
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(goodPrc)
        parcel.writeFloat(workPrc)
        parcel.writeFloat(spkPrc)
    }

    companion object CREATOR : Parcelable.Creator<MTPriceProposal> {
        override fun createFromParcel(parcel: Parcel): MTPriceProposal {
            // Kotlin evaluates constructor arguments left to right, so the three readFloat calls
            // fill goodPrc, workPrc and spkPrc in the order they were written.
            return MTPriceProposal(parcel.readFloat(), parcel.readFloat(), parcel.readFloat())
        }

        override fun newArray(size: Int): Array<MTPriceProposal?> {
            return arrayOfNulls(size)
        }
    }


}
