/*
 * Holds a user's name parts, contact fields and an optional list of cars, and carries them across
 * a Parcel. writeToParcel and CREATOR must keep the same field order, because the reader takes
 * values by position. fullName joins whichever name parts are present.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.main.model.MyRolfCar

class ProfileDetails (
        val lastName: String?,
        val firstName: String?,
        val middleName: String?,
        val email: String?,
        val phoneNumber: String?,
        val cars: List<MyRolfCar>?
        ): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(lastName)
            writeString(firstName)
            writeString(middleName)
            writeString(email)
            writeString(phoneNumber)
            // A leading flag keeps a null list distinct from an empty one: null writes 0, while an
            // empty list writes 1 and then a size of 0.
            if(cars == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cars.size)
                // Each car is written by its own writeToParcel and read back by MyRolfCar.CREATOR.
                cars.forEach { it.writeToParcel(dest, flags) }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ProfileDetails> = object : Parcelable.Creator<ProfileDetails> {
            override fun createFromParcel(source: Parcel): ProfileDetails {
                val lastName = source.readString()
                val firstName = source.readString()
                val middleName = source.readString()
                val email = source.readString()
                val phoneNumber = source.readString()
                // Reads the flag first, and a count follows only when the flag is non-zero.
                val cars = if(source.readInt() != 0){
                    val carsCnt = source.readInt()
                    mutableListOf<MyRolfCar>().apply {
                        repeat(carsCnt) {
                            add(MyRolfCar.CREATOR.createFromParcel(source))
                        }
                    }
                } else null
                return ProfileDetails(lastName, firstName, middleName, email, phoneNumber, cars)
            }

            override fun newArray(size: Int): Array<ProfileDetails?> = arrayOfNulls(size)
        }
    }

    /**
     * Joins first, middle and last names in that order and skips any that is null. A space is
     * added only after existing text, so null, "M", "L" gives "M L", and all nulls give an empty
     * string.
     */
    fun fullName(): String {
        return StringBuilder().apply {
            firstName?.let {
                append(it)
            }
            middleName?.let {
                if(isNotEmpty()) append(' ')
                append(it)
            }
            lastName?.let {
                if(isNotEmpty()) append(' ')
                append(it)
            }
        }.toString()
    }
}
