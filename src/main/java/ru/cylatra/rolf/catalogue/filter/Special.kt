/*
 * Singleton select filter of type Undefined, titled from a string resource, that writes a single
 * marker int to a parcel.
 */
package ru.cylatra.rolf.catalogue.filter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R

object Special : CatalogSelectFilter() {

	override fun type(): Type = Type.Undefined

	override fun title(context: Context): String {
		return context.getString(R.string.catalog_filter_special)
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(1)
	}

	override fun describeContents(): Int {
		return 0
	}

	@JvmField
	val CREATOR: Parcelable.Creator<Special> = object : Parcelable.Creator<Special> {
		override fun createFromParcel(parcel: Parcel): Special {
			// The marker is read only to advance the parcel; the value returned is always the
			// singleton.
			parcel.readInt()
			return Special
		}

		override fun newArray(size: Int): Array<Special?> {
			return arrayOfNulls(size)
		}
	}
}
