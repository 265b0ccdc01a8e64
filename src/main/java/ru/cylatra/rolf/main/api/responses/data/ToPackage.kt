/*
 * Describes a service package and makes it Parcelable: its name, mileage, car year, goods and
 * works lists, dealer centre and city ids, and price. Each nullable number is written as a 0 or 1
 * presence flag, and the value follows only when the flag is 1. createFromParcel reads the fields
 * back in exactly the write order, so the two methods must change together.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class ToPackage(
    val id: Int?,
    val name: String?,
    val numberName: String?,
    val mileage: Int?,
    val carYear: Int?,
    val goods: List<String>?,
    val works: List<String>?,
    val dcId: Int?,
    val cityId: Int?,
    val price: Float?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ToPackage> {
        override fun createFromParcel(parcel: Parcel): ToPackage {
            // Each readInt() == 0 check consumes a presence flag, and only a nonzero flag leads to
            // reading the value, matching writeToParcel's prefix.
            return ToPackage(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<ToPackage?> = arrayOfNulls(size)
    }

    /**
     * Strips all whitespace from name and then searches for "ТО-0" ignoring case, so "то - 0"
     * matches and yields To0. A null name or any other text yields To.
     */
    fun serviceTypeId(): Int =
        if (name?.filterNot { c -> c.isWhitespace() }?.contains("ТО-0", true) == true) {
            ServiceTypeId.To0.typeId
        } else {
            ServiceTypeId.To.typeId
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id becomes a lone 0 and a present id becomes 1 followed by the value; every
        // nullable number below repeats this format.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(numberName)
        if (mileage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mileage)
        }
        if (carYear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carYear)
        }
        // writeStringList encodes a null list itself, and createStringArrayList on the read side
        // returns null for it.
        parcel.writeStringList(goods)
        parcel.writeStringList(works)
        if (dcId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dcId)
        }
        if (cityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cityId)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(price)
        }
    }
}
