/*
 * Singleton select filter of type IsNew, titled from a string resource, that parcels as a single
 * marker int.
 */
package ru.cylatra.rolf.catalogue.filter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R

object New : CatalogSelectFilter() {

	override fun type(): Type = Type.IsNew

	override fun title(context: Context): String {
		return context.getString(R.string.catalog_filter_category_new)
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(1)
	}

	override fun describeContents(): Int {
		return 0
	}

	@JvmField
	val CREATOR: Parcelable.Creator<New> = object : Parcelable.Creator<New> {
		override fun createFromParcel(parcel: Parcel): New {
			// Reading the marker keeps the parcel aligned; the singleton itself is returned
			// instead of a new instance.
			parcel.readInt()
			return New
		}

		override fun newArray(size: Int): Array<New?> {
			return arrayOfNulls(size)
		}
	}
}
