/*
 * Holds a registration address that can be passed between Android components as a Parcelable and
 * turned into the API request Address. writeToParcel writes a 0/1 presence flag before each nested
 * city and street, then five nullable strings. CREATOR reads the values back in that same order.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.main.api.requests.Address

data class RegistrationAddress(
    val city: CityRegistration?,
    val street: Street?,
    val house: String?,
    val building: String?,
    val flat: String?,
    val zipCode: String?,
    val fias: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marks a null city. A 1 is followed by the city's own parcel data, so the reader must
        // check the flag before calling CityRegistration.CREATOR.
        if (city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            city.writeToParcel(parcel, flags)
        }
        if (street == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            street.writeToParcel(parcel, flags)
        }
        // Strings go in without flags because writeString accepts null. Their order must match the
        // readString calls in createFromParcel.
        parcel.writeString(house)
        parcel.writeString(building)
        parcel.writeString(flat)
        parcel.writeString(zipCode)
        parcel.writeString(fias)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Without a FIAS id there is no request address.
    fun asAddress(): Address? {
        return fias?.let { Address(city?.asCityRequest(), street?.asStreetRequest(), house, building, flat, zipCode, it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationAddress> = object : Parcelable.Creator<RegistrationAddress> {
            override fun createFromParcel(parcel: Parcel): RegistrationAddress {
                // Reads in write order: flag then city, flag then street, then house, building,
                // flat, zipCode and fias. Reordering either side shifts every later field. The
                // street check uses != 0, which is the same test as the city's == 0 with its
                // branches swapped.
                return RegistrationAddress(
                    if (parcel.readInt() == 0) null else CityRegistration.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) Street.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RegistrationAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
