/*
 * Holds registration form input and consent flags, and serializes them by hand into an Android
 * Parcel. writeToParcel and the private Parcel constructor must write and read the same fields in
 * the same order. CREATOR exposes Creator to the platform.
 */
package ru.cylatra.rolf.authorization.ui.register

import android.os.Parcel
import android.os.Parcelable

data class RegisterData(
    val firstName: String = "",
    val lastName: String = "",
    val phone: String = "",
    val advertisementGettingConsent: Boolean = false,
    val consentToCommunicationsWithoutAds: Boolean = false,
    val consentToPersonalDataProcessing: Boolean = false,
    val consentToSendDataToThirdParty: Boolean = false,
    val isEsopdCheck: Boolean = false,
    val isFromProfile: Boolean = false,
    val promocode: String? = null
) : Parcelable {
    /**
     * Reads fields in write order. The !! on firstName, lastName and phone holds because
     * writeToParcel writes them from non-null properties.
     */
    private constructor(parcel: Parcel) : this(
        firstName = parcel.readString()!!,
        lastName = parcel.readString()!!,
        phone = parcel.readString()!!,
        advertisementGettingConsent = parcel.readInt() != 0,
        consentToCommunicationsWithoutAds = parcel.readInt() != 0,
        consentToPersonalDataProcessing = parcel.readInt() != 0,
        consentToSendDataToThirdParty = parcel.readInt() != 0,
        isEsopdCheck = parcel.readInt() != 0,
        isFromProfile = parcel.readInt() != 0,
        promocode = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (advertisementGettingConsent) 1 else 0)
        parcel.writeInt(if (consentToCommunicationsWithoutAds) 1 else 0)
        parcel.writeInt(if (consentToPersonalDataProcessing) 1 else 0)
        parcel.writeInt(if (consentToSendDataToThirdParty) 1 else 0)
        parcel.writeInt(if (isEsopdCheck) 1 else 0)
        parcel.writeInt(if (isFromProfile) 1 else 0)
        // The nullable promocode is written last and read back as nullable.
        parcel.writeString(promocode)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<RegisterData> {
        override fun createFromParcel(parcel: Parcel): RegisterData {
            return RegisterData(parcel)
        }

        override fun newArray(size: Int): Array<RegisterData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterData> = Creator()
    }
}
