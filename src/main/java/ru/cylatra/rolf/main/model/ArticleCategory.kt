/*
 * Pairs a numeric id with an optional name and parcels them as an int followed by a string.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable

data class ArticleCategory(
        val id: Int,
        val name: String?
) : Parcelable {
    /**
     * Id is non-nullable, so it is read without a presence flag, in the same order as written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleCategory> {
        override fun createFromParcel(parcel: Parcel): ArticleCategory {
            return ArticleCategory(parcel)
        }

        override fun newArray(size: Int): Array<ArticleCategory?> {
            return arrayOfNulls(size)
        }
    }
}
