/*
 * Singleton catalogue select filter of type CarBrand with brand order 1, titled from a string
 * resource; parceling writes only a marker int.
 */
package ru.cylatra.rolf.catalogue.filter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R

object Moto : CatalogSelectFilter() {

	override fun type(): Type = Type.CarBrand

	override fun brandOrder(): Int = 1

	override fun title(context: Context): String {
		return context.getString(R.string.catalog_filter_type_moto)
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(1)
	}

	override fun describeContents(): Int {
		return 0
	}

	@JvmField
	val CREATOR: Parcelable.Creator<Moto> = object : Parcelable.Creator<Moto> {
		override fun createFromParcel(parcel: Parcel): Moto {
			// Consumes the marker so the parcel position stays aligned, then returns the singleton
			// so identity checks still hold.
			parcel.readInt()
			return Moto
		}

		override fun newArray(size: Int): Array<Moto?> {
			return arrayOfNulls(size)
		}
	}
}
