/*
 * Moves an insurance name, premium sum and kbm value through Android parcels, written and read
 * back in one fixed order.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

class OsagoItem(
    val insuranceName: String?,
    val premiumSum: Float?,
    val kbm: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(insuranceName)
            // A presence flag precedes the optional premium sum
            if (premiumSum == null)
                writeInt(0)
            else {
                writeInt(1)
                writeFloat(premiumSum)
            }
            writeString(kbm)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's parcel unmarshalling looks
         * up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OsagoItem> = Creator()
    }

    @Suppress("unused")
    class Creator : Parcelable.Creator<OsagoItem> {
        override fun createFromParcel(parcel: Parcel): OsagoItem {
            // Reads in write order: the int flag decides whether a float follows, so 0 yields a
            // null premium and nothing more is consumed.
            return OsagoItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<out OsagoItem?> =
            arrayOfNulls(size)
    }
}
