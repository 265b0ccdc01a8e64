/*
 * Holds a city's id and name as a lookup value and makes it Parcelable by writing the id and then
 * the name, reading them back in the same order.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class RentCity (
    val id: Int,
    val name: String?
) : Parcelable, RentLookupValue {
    override fun id() = id
    override fun name() = name
    /**
     * Always returns an empty list, so a city has no filter ids.
     */
    override fun filterBy(): List<Int> = emptyList()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<RentCity> {
        override fun createFromParcel(parcel: Parcel): RentCity = with(parcel) {
            RentCity(
                readInt(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<RentCity?> = arrayOfNulls(size)
    }
}
