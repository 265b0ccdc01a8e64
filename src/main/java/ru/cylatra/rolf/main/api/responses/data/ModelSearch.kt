/*
 * Holds a model search result whose id, name and brand id are all nullable strings that default to
 * null, and passes it through a Parcel. writeToParcel writes the three strings in the order they
 * are declared, and the private Parcel constructor, called through CREATOR, reads them back in
 * that order.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class ModelSearch(
        val id: String? = null,
        val name: String? = null,
        val brandId: String? = null
) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
                dest.writeString(name)
                dest.writeString(brandId)
        }

        companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<ModelSearch> {
                        override fun createFromParcel(parcel: Parcel): ModelSearch = ModelSearch(parcel)
                        override fun newArray(size: Int): Array<ModelSearch?> = arrayOfNulls(size)
                }
        }

        private constructor(parcel: Parcel): this(
                id = parcel.readString(),
                name = parcel.readString(),
                brandId = parcel.readString()
                )
}
