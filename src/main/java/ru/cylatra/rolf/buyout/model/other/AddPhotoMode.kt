/*
 * Lists the two photo modes and makes them Parcelable by writing each constant's name as a string.
 */
package ru.cylatra.rolf.buyout.model.other

import android.os.Parcel
import android.os.Parcelable

enum class AddPhotoMode : Parcelable {
    INTERIOR,
    EXTERIOR;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AddPhotoMode> {

            override fun createFromParcel(source: Parcel): AddPhotoMode {
                // Reads the name back. valueOf throws IllegalArgumentException for an unknown
                // name, and the non-null assertion throws on a null string.
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<AddPhotoMode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
