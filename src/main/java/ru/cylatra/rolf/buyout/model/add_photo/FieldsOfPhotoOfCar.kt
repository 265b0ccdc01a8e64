/*
 * Carries one field description of a car photo, with editable and required flags, and copies it to
 * and from an Android Parcel. The Parcel constructor must read values in exactly the order
 * writeToParcel writes them, because parcel values carry no keys.
 */
package ru.cylatra.rolf.buyout.model.add_photo

import android.os.Parcel
import android.os.Parcelable

data class FieldsOfPhotoOfCar(
    val id: Int,
    val type: String?,
    val name: String?,
    val valueName: String?,
    val valueId: String?,
    val isEditable: Boolean,
    val isRequired: Boolean,
    val inputType: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(type)
        writeString(name)
        writeString(valueName)
        writeString(valueId)
        writeInt(if(isEditable) 1 else 0)
        writeInt(if(isRequired) 1 else 0)
        writeString(inputType)
    }

    /**
     * Naming the companion CREATOR makes the companion itself the Parcelable.Creator that Android
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<FieldsOfPhotoOfCar> {
        override fun createFromParcel(parcel: Parcel) = FieldsOfPhotoOfCar(parcel)
        override fun newArray(size: Int) = arrayOfNulls<FieldsOfPhotoOfCar>(size)
    }
}
