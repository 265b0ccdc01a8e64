/*
 * Bank entry holding a name, a logo URL and dboLink, which can travel through a Parcel, for
 * example inside a Bundle.
 */
package sbp.payments.sdk.entity

import android.os.Parcel
import android.os.Parcelable

data class BankDictionary(
    val bankName: String,
    val logoURL: String,
    val dboLink: String
) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them; a null read becomes an empty
     * string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankName)
        parcel.writeString(logoURL)
        parcel.writeString(dboLink)
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankDictionary> {
        override fun createFromParcel(parcel: Parcel): BankDictionary {
            return BankDictionary(parcel)
        }

        override fun newArray(size: Int): Array<BankDictionary?> {
            return arrayOfNulls(size)
        }
    }
}
