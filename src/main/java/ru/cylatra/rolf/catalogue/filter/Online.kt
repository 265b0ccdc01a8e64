/*
 * Singleton select filter whose type is Undefined and whose title comes from a string resource; it
 * writes one marker int when parceled.
 */
package ru.cylatra.rolf.catalogue.filter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R

object Online : CatalogSelectFilter() {

	override fun type(): Type = Type.Undefined

	override fun title(context: Context): String {
		return context.getString(R.string.catalog_filter_online)
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(1)
	}

	override fun describeContents(): Int {
		return 0
	}

	@JvmField
	val CREATOR: Parcelable.Creator<Online> = object : Parcelable.Creator<Online> {
		override fun createFromParcel(parcel: Parcel): Online {
			// Skips the marker int and returns the existing singleton, so no new instance is
			// created on unparceling.
			parcel.readInt()
			return Online
		}

		override fun newArray(size: Int): Array<Online?> {
			return arrayOfNulls(size)
		}
	}
}
