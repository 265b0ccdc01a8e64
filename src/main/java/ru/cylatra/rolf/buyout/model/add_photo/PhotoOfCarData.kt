/*
 * Describes a photo item of a car, with completion and availability flags and a list of field
 * descriptions that may contain nulls, and copies it through an Android Parcel. The list goes out
 * as a count followed by a marker and data for each element, and the constructor reads it back in
 * that same order.
 */
package ru.cylatra.rolf.buyout.model.add_photo

import android.os.Parcel
import android.os.Parcelable

data class PhotoOfCarData(
    val id: Int,
    val name: String?,
    val type: String?,
    val isCompleted: Boolean,
    val isAvailable: Boolean,
    val fields: List<FieldsOfPhotoOfCar?>
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        ArrayList<FieldsOfPhotoOfCar?>().apply {
            // The count from writeToParcel sets how many marker-and-element pairs are read; a
            // count of 0 gives an empty list.
            repeat(parcel.readInt()) {
                // each element is preceded by a marker: 0 for null, 1 for a present value
                add(if(parcel.readInt() == 0) null else FieldsOfPhotoOfCar.CREATOR.createFromParcel(parcel))
            }
        })

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeString(type)
        writeInt(if(isCompleted) 1 else 0)
        writeInt(if(isAvailable) 1 else 0)
        // For fields [a, null] the parcel gets 2, then 1 followed by a's eight values, then 0,
        // which the constructor reads back as a two-element list.
        writeInt(fields.size)
        fields.forEach {
            if(it == null) writeInt(0)
            else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PhotoOfCarData> {
        override fun createFromParcel(parcel: Parcel) = PhotoOfCarData(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PhotoOfCarData>(size)
    }
}
