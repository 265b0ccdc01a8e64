/*
 * Singleton select filter of type City with id 1, titled from a string resource, and parceled as
 * one marker int.
 */
package ru.cylatra.rolf.catalogue.filter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R

object Spb : CatalogSelectFilter() {

	override fun id(): Int = 1

	override fun type(): Type = Type.City

	override fun title(context: Context): String {
		return context.getString(R.string.catalog_filter_city_spb)
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(1)
	}

	override fun describeContents(): Int {
		return 0
	}

	@JvmField
	val CREATOR: Parcelable.Creator<Spb> = object : Parcelable.Creator<Spb> {
		override fun createFromParcel(parcel: Parcel): Spb {
			// Consumes the marker and returns the singleton, keeping reference equality after a
			// round trip.
			parcel.readInt()
			return Spb
		}

		override fun newArray(size: Int): Array<Spb?> {
			return arrayOfNulls(size)
		}
	}
}
