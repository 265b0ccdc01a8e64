/*
 * A name/value pair of nullable strings that can be passed through a Parcel.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class PropertyValue(
		val name: String?,
		val value: String?
) : Parcelable {
	/**
	 * Reads the two strings in the same order writeToParcel writes them: name first, then value.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(value)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PropertyValue> {
		override fun createFromParcel(parcel: Parcel): PropertyValue {
			return PropertyValue(parcel)
		}

		override fun newArray(size: Int): Array<PropertyValue?> {
			return arrayOfNulls(size)
		}
	}
}
