/*
 * Carries one promo event's details and lets it travel between Android components as a Parcelable.
 * The secondary constructor reads fields in exactly the order writeToParcel writes them, so the
 * two must change together. Each nullable nested object is preceded by a 0/1 presence flag, and
 * booleans are stored as ints. callPhone picks the number to dial and falls back to a string
 * resource.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.model.CallOptions

data class PromoEventDetails(
	val id: Int,
	val description: String?,
	val disclaimer: String?,
	val chatEnabled: Boolean,
	val serviceEnabled: Boolean,
	val phoneCallOptions: CallOptions?,
	val shareEnabled: Boolean,
	val imageUrl: String?,
	val title: String?,
	val shortInfo: String?,
	val beginDate: String?,
	val begindateTimeStamp: Double,
	val endDateTimeStamp: Double,
	val endDate: String?,
	val city: City?,
	val eventType: Int,
	val sitePageUrl: String?

) : Parcelable {

	/**
	 * Any nonzero int decodes as true for the boolean fields, and every position here must match
	 * writeToParcel one for one.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt() != 0,
		parcel.readInt() != 0,
		parcel.readInt().let {
			// A 0 flag means no CallOptions was written, so nothing more is read for it. Any other
			// value means its fields follow immediately.
			when (it) {
				0 -> null
				else -> CallOptions.CREATOR.createFromParcel(parcel)
			}
		},
		parcel.readInt() != 0,
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readDouble(),
		parcel.readDouble(),
		parcel.readString(),
		parcel.readInt().let {
			// City uses the same presence-flag scheme as CallOptions.
			when (it) {
				0 -> null
				else -> City.CREATOR.createFromParcel(parcel)
			}
		},
		parcel.readInt(),
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(description)
		parcel.writeString(disclaimer)
		parcel.writeInt(if(chatEnabled) 1 else 0)
		parcel.writeInt(if(serviceEnabled) 1 else 0)
		// Writes 1 followed by the nested fields when present, or just 0 when null, which is the
		// layout the reading constructor expects.
		phoneCallOptions?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, flags)
		} ?: parcel.writeInt(0)
		parcel.writeInt(if(shareEnabled) 1 else 0)
		parcel.writeString(imageUrl)
		parcel.writeString(title)
		parcel.writeString(shortInfo)
		parcel.writeString(beginDate)
		parcel.writeDouble(begindateTimeStamp)
		parcel.writeDouble(endDateTimeStamp)
		parcel.writeString(endDate)
		city?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, flags)
		} ?: parcel.writeInt(0)
		parcel.writeInt(eventType)
		parcel.writeString(sitePageUrl)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Returns the event's own number only when it is non-null and not blank. An empty or
	 * whitespace-only number falls back to the support phone string resource.
	 */
	fun callPhone(context: Context): String {
		if (phoneCallOptions != null && !phoneCallOptions.phoneNumber.isNullOrBlank())
			return phoneCallOptions.phoneNumber

		return context.getString(R.string.help_on_road_support_phone)
	}

	companion object CREATOR : Parcelable.Creator<PromoEventDetails> {
		override fun createFromParcel(parcel: Parcel): PromoEventDetails {
			return PromoEventDetails(parcel)
		}

		override fun newArray(size: Int): Array<PromoEventDetails?> {
			return arrayOfNulls(size)
		}
	}
}
