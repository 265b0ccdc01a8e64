/*
 * Carries an image string, its description and a nullable display order through a Parcel. Both
 * strings are written first, then a presence flag and the order if present. The Parcel constructor
 * must read the fields back in that same order.
 */
package ru.cylatra.rolf.main.api.responses

import android.os.Parcel
import android.os.Parcelable

data class Image(
    val image: String?,
    val imageDescription: String?,
    val imageOrder: Int?
) : Parcelable {
    /**
     * A flag of 0 yields a null order without reading another int. Any other flag reads the order
     * that follows it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(imageDescription)
        // A presence flag precedes the nullable order
        if (imageOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageOrder)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(parcel)
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }
}
