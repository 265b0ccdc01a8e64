/*
 * Holds a named phone number and sends it through a Parcel as two strings, name and then number.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable

data class PhoneNumber(val name: String?, val number: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(number)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumber> = object : Parcelable.Creator<PhoneNumber> {
            // Reads the strings in the same order writeToParcel wrote them.
            override fun createFromParcel(inParcel: Parcel): PhoneNumber = PhoneNumber(
                inParcel.readString(),
                inParcel.readString()
            )

            override fun newArray(size: Int): Array<PhoneNumber?> = arrayOfNulls(size)
        }
    }
}
