/*
 * Singleton select filter of type Benefits, titled from a string resource; parceling stores only a
 * marker int because the object carries no state.
 */
package ru.cylatra.rolf.catalogue.filter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R

object OriginalPTS : CatalogSelectFilter() {

	override fun type(): Type = Type.Benefits

	override fun title(context: Context): String {
		return context.getString(R.string.catalog_filter_originalPts)
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(1)
	}

	override fun describeContents(): Int {
		return 0
	}

	@JvmField
	val CREATOR: Parcelable.Creator<OriginalPTS> = object : Parcelable.Creator<OriginalPTS> {
		override fun createFromParcel(parcel: Parcel): OriginalPTS {
			// Reads back the marker so later reads start at the right position, then hands back
			// the singleton.
			parcel.readInt()
			return OriginalPTS
		}

		override fun newArray(size: Int): Array<OriginalPTS?> {
			return arrayOfNulls(size)
		}
	}
}
