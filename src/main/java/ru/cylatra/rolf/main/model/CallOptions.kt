/*
 * Passes a call-enabled flag and an optional phone number between Android components through a
 * Parcel, encoding the Boolean as 1 or 0.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable

data class CallOptions(val callEnabled: Boolean, val phoneNumber: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (callEnabled) 1 else 0)
        parcel.writeString(phoneNumber)
    }

    companion object CREATOR : Parcelable.Creator<CallOptions> {
        override fun createFromParcel(parcel: Parcel): CallOptions {
            // Any nonzero Int reads as true, and fields must be read in the order writeToParcel
            // wrote them.
            return CallOptions(parcel.readInt() != 0, parcel.readString())
        }

        override fun newArray(size: Int): Array<CallOptions?> {
            return arrayOfNulls(size)
        }
    }
}
