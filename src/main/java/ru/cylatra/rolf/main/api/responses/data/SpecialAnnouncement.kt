/*
 * Describes an announcement, offers its text, image and page link through the Shareable overrides,
 * and can flatten itself into a Parcel for CREATOR to rebuild. Nullable Int and Boolean fields go
 * into the parcel as a presence marker, followed by a value only when one exists. Because of this,
 * the write order in writeToParcel and the read order in createFromParcel must stay identical.
 * Otherwise every later field is read from the wrong slot.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R

data class SpecialAnnouncement(
  val id: Int,
  val imageUrl: String? = null,
  val title: String? = null,
  val shortDescription: String? = null,
  val description: String? = null,
  val publishedAt: String? = null,
  val publishedAtTimeStamp: String? = null,
  val status: Int? = null,
  val chatEnabled: Boolean? = null,
  val callEnabled: Boolean? = null,
  val callOptionsPhoneNumber: String? = null,
  val shareEnabled: Boolean? = null,
  val sitePageUrl: String? = null,
  val serviceEnabled: Boolean? = null,
) : Parcelable, Shareable {

  override fun sitePageUrl() = sitePageUrl
  override fun title() = title
  override fun shortInfo() = shortDescription
  override fun description() = description
  override fun imageUrl() = imageUrl

  /**
   * Returns true only when all four texts are non-null and non-empty; id, dates, status and the
   * flags play no part.
   */
  fun isNotEmpty(): Boolean = imageUrl?.isNotEmpty() == true &&
      title?.isNotEmpty() == true &&
      shortDescription?.isNotEmpty() == true &&
      description?.isNotEmpty() == true

  /**
   * A null, empty or whitespace-only number falls back to the string resource; for example, " "
   * yields the resource text.
   */
  fun callPhone(context: Context): String = if (callOptionsPhoneNumber.isNullOrBlank()) {
    context.getString(R.string.help_on_road_support_phone)
  } else {
    callOptionsPhoneNumber
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(imageUrl)
    parcel.writeString(title)
    parcel.writeString(shortDescription)
    parcel.writeString(description)
    parcel.writeString(publishedAt)
    parcel.writeString(publishedAtTimeStamp)
    // Marker 0 means null and nothing more is written; marker 1 is followed by the value, so
    // chatEnabled = false writes 1 then 0.
    if (status == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(status)
    }
    if (chatEnabled == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(if (chatEnabled) 1 else 0)
    }
    if (callEnabled == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(if (callEnabled) 1 else 0)
    }
    // writeString accepts null, so plain nullable strings need no marker.
    parcel.writeString(callOptionsPhoneNumber)
    if (shareEnabled == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(if (shareEnabled) 1 else 0)
    }
    parcel.writeString(sitePageUrl)
    if (serviceEnabled == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(if (serviceEnabled) 1 else 0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SpecialAnnouncement> = object : Parcelable.Creator<SpecialAnnouncement> {
      override fun createFromParcel(parcel: Parcel): SpecialAnnouncement {
        // Named arguments are evaluated in the order written, so each read follows the write
        // order; a marker of 0 skips the value read.
        return SpecialAnnouncement(
            id = parcel.readInt(),
            imageUrl = parcel.readString(),
            title = parcel.readString(),
            shortDescription = parcel.readString(),
            description = parcel.readString(),
            publishedAt = parcel.readString(),
            publishedAtTimeStamp = parcel.readString(),
            status = if (parcel.readInt() == 0) null else parcel.readInt(),
            chatEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            callEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            callOptionsPhoneNumber = parcel.readString(),
            shareEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            sitePageUrl = parcel.readString(),
            serviceEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        )
      }

      override fun newArray(size: Int): Array<SpecialAnnouncement?> {
        return arrayOfNulls(size)
      }
    }
  }
}
