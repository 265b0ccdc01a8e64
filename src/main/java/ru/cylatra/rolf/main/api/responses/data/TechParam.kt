/*
 * Holds a numeric id with an optional name, written to a Parcel as an int then a string, and
 * rebuilt by CREATOR.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class TechParam(
  val id: Int,
  val name: String?
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TechParam> = object : Parcelable.Creator<TechParam> {
      // Reads must follow the write order in writeToParcel; a null name comes back as null.
      override fun createFromParcel(parcel: Parcel): TechParam {
        return TechParam(
            id = parcel.readInt(),
            name = parcel.readString(),
        )
      }

      override fun newArray(size: Int): Array<TechParam?> {
        return arrayOfNulls(size)
      }
    }
  }
}
