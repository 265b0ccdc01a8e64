/*
 * Carries a brand's data, including a list of service direction ids, through Android Parcels.
 * writeToParcel and CREATOR.createFromParcel use the same field order. The nullable list is
 * encoded as a presence flag, then a count, then its elements.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable

data class BrandData(
	val id: Int,
	val imageUrl: String?,
	val phone: String?,
	val name: String?,
	val prof: String?,
	val serviceDirections: List<Int>?,
	val textColor: String?,
	val backgroundColor: String?,
	val typeCode: String?,
	val cyrillicName: String?,
	val brandCode: String?,
	val isPopular: Boolean = false
) : Parcelable {
	companion object {

		/**
		 * Builds an entry known only by brandCode, with id -1 and every other field null.
		 */
		fun from(brandCode: String): BrandData {
			return BrandData(-1, null, null, null, null, null,
				null, null, null, null, brandCode)
		}

		@JvmField
		val CREATOR = object : Parcelable.Creator<BrandData> {
			override fun createFromParcel(parcel: Parcel) = BrandData(
				id = parcel.readInt(),
				imageUrl = parcel.readString(),
				phone = parcel.readString(),
				name = parcel.readString(),
				prof = parcel.readString(),
				serviceDirections = with(parcel.readInt()) {
					// A zero flag means the writer had a null list, so nothing more is read for
					// it.
					if (this == 0) {
						null
					} else {
						// presence flag is followed by the element count
						val size = parcel.readInt()
						val list = mutableListOf<Int>()
						for (i in 0 until size) {
							list.add(parcel.readInt())
						}
						list
					}
				},
				textColor = parcel.readString(),
				backgroundColor = parcel.readString(),
				typeCode = parcel.readString(),
				cyrillicName = parcel.readString(),
				brandCode = parcel.readString(),
				isPopular = parcel.readInt() != 0
			)

			override fun newArray(size: Int): Array<BrandData?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(imageUrl)
		parcel.writeString(phone)
		parcel.writeString(name)
		parcel.writeString(prof)
		// Writes 0 for null, or 1, then the size, then each element. For example, [4, 7] becomes
		// 1, 2, 4, 7, which keeps null distinct from an empty list.
		if (serviceDirections == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(serviceDirections.size)
			for (number in serviceDirections) {
				parcel.writeInt(number)
			}
		}
		parcel.writeString(textColor)
		parcel.writeString(backgroundColor)
		parcel.writeString(typeCode)
		parcel.writeString(cyrillicName)
		parcel.writeString(brandCode)
		// The boolean is stored as an int, and createFromParcel treats any nonzero value as true.
		parcel.writeInt(if (isPopular) 1 else 0)
	}
}
