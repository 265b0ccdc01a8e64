/*
 * Holds one brand entry and lets it move between Android components through a Parcel or through
 * Java serialization. The companion builds instances from a few fields, filters and sorts lists by
 * name, and supplies the CREATOR that reads fields back in the order writeToParcel writes them.
 * Sorting uses compareTo, which ranks brands by their type's order() value.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Brand(
	val id: Int,
	val imageUrl: String? = null,
	val phone: String? = null,
	val name: String? = null,
	val prof: String? = null,
	val textColor: String? = null,
	val backgroundColor: String? = null,
	val type: ProfType? = null,
	val cyrillicName: String? = null,
	val typeCode: String? = null,
	val brandCode: String? = null,
	val isPopular: Boolean = false
) : Parcelable, Serializable, Comparable<Brand> {

	companion object {

		/**
		 * Only id and name are set, and every other field keeps its default.
		 */
		fun myCars(): Brand {
			return Brand(
				id = 0,
				name = "Мои автомобили"
			)
		}

		fun with(id: Int, name: String?): Brand {
			return Brand(id = id, name = name)
		}

		fun with(id: Int, name: String?, isProf: Boolean): Brand {
			// The flag is stored as a string that isProf() reads back, where only "Y" counts as
			// true.
			return Brand(id = id, name = name, prof = if (isProf) "Y" else "N")
		}

		fun with(brand: Brand?): Brand? {
			return brand?.copy()
		}

		/**
		 * A blank filter returns the list as given and unsorted. Otherwise matches are
		 * case-insensitive substrings of name or cyrillicName, sorted with compareTo, and a null
		 * list stays null.
		 */
		fun filter(list: List<Brand>?, filter: String): List<Brand>? {
			var filteredList = list
			if (filter.isNotBlank()) {
				filteredList = list?.filter {
					(it.name?.contains(filter, true) == true) || (it.cyrillicName?.contains(filter, true) == true)
				}?.sorted()
			}
			return filteredList
		}

		fun mapNotPopular(brands: List<Brand>?): List<Brand>? {
			return brands?.map { brand ->
				brand.copy(type = brand.type?.mapNotPopular())
			}
		}

		@JvmField
		val CREATOR = object : Parcelable.Creator<Brand> {
			override fun createFromParcel(parcel: Parcel) = Brand(
				id = parcel.readInt(),
				imageUrl = parcel.readString(),
				phone = parcel.readString(),
				name = parcel.readString(),
				prof = parcel.readString(),
				textColor = parcel.readString(),
				backgroundColor = parcel.readString(),
				type = parcel.readParcelable(Brand::class.java.classLoader),
				cyrillicName = parcel.readString(),
				typeCode = parcel.readString(),
				brandCode = parcel.readString(),
				isPopular = parcel.readInt() != 0
			)

			override fun newArray(size: Int): Array<Brand?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Field order here must match createFromParcel exactly, because Parcel values are read back by
	 * position.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(imageUrl)
		parcel.writeString(phone)
		parcel.writeString(name)
		parcel.writeString(prof)
		parcel.writeString(textColor)
		parcel.writeString(backgroundColor)
		parcel.writeParcelable(type, flags)
		parcel.writeString(cyrillicName)
		parcel.writeString(typeCode)
		parcel.writeString(brandCode)
		parcel.writeInt(if (isPopular) 1 else 0)
	}

	fun isProf(): Boolean {
		return prof == "Y"
	}

	override fun compareTo(other: Brand): Int {
		// Brands without a type rank after all typed ones, because Int.MAX_VALUE is used as their
		// key.
		return (type?.order() ?: Int.MAX_VALUE).compareTo(other.type?.order() ?: Int.MAX_VALUE)
	}

	fun isMoto(): Boolean {
		// A null typeCode gives false. Otherwise the result is true unless typeCode contains "CAR"
		// in any case, so "MOTO" gives true and "car" gives false.
		return typeCode?.contains("CAR", ignoreCase = true)?.not() ?: false
	}
}
