/*
 * Carries an article category's id and nullable name between Android components by writing them
 * into a Parcel. CREATOR rebuilds instances through the Parcel constructor.
 */
package ru.cylatra.rolf.main.api.responses.data.article

import android.os.Parcel
import android.os.Parcelable

data class ArticleCategoryResponse(val id: Int, val name: String?) : Parcelable {
	/**
	 * Reads the fields in the order writeToParcel writes them, the int id first and then the name.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(name)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ArticleCategoryResponse> {
			override fun createFromParcel(parcel: Parcel): ArticleCategoryResponse {
				return ArticleCategoryResponse(parcel)
			}

			override fun newArray(size: Int): Array<ArticleCategoryResponse?> {
				return arrayOfNulls(size)
			}
		}
	}
}
