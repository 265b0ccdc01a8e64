/*
 * Carries a price record made of three integer ids and a float value between Android components by
 * writing it to a Parcel and rebuilding it from one. A Parcel stores values without names, so
 * writeToParcel and the CREATOR companion must keep the same field order.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class MTWorkPrice(
        val id: Int,
        val prc2VhgId: Int,
        val dcId: Int,
        val value: Float
): Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
                writeInt(id)
                writeInt(prc2VhgId)
                writeInt(dcId)
                writeFloat(value)
                // Makes the run block return Unit, which matches the void writeToParcel that this
                // expression-bodied override replaces.
                return@run Unit
        }

        companion object CREATOR: Parcelable.Creator<MTWorkPrice> {
                override fun createFromParcel(parcel: Parcel): MTWorkPrice =
                        parcel.run {
                                MTWorkPrice(
                                        id = readInt(),
                                        prc2VhgId = readInt(),
                                        dcId = readInt(),
                                        value = readFloat()
                                )
                        }

                /**
                 * Returns an array of the requested size with every slot null.
                 */
                override fun newArray(size: Int): Array<MTWorkPrice?> =
                        arrayOfNulls(size)
        }
}
