/*
 * Holds a car model together with its brand's id, code, name, image URL and phone, and flattens it
 * into an Android Parcel. The parcel carries no field names, so writeToParcel and createFromParcel
 * must keep the same field order.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable

data class CarModel(
    val brandId: Int,
    val brandCode: String? = null,
    val brandName: String? = null,
    val imageUrl: String? = null,
    val phone: String? = null,
    val id: Int,
    val name: String?,
    val modelCode: String? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(brandId)
    parcel.writeString(brandCode)
    parcel.writeString(brandName)
    parcel.writeString(imageUrl)
    parcel.writeString(phone)
    parcel.writeInt(id)
    parcel.writeString(name)
    parcel.writeString(modelCode)
  }

  companion object CREATOR : Parcelable.Creator<CarModel> {
    override fun createFromParcel(parcel: Parcel): CarModel {
      // Arguments are positional and match the write order: brandId, four brand strings, id, name,
      // modelCode.
      return CarModel(
          parcel.readInt(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readInt(),
          parcel.readString(),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<CarModel?> {
      return arrayOfNulls(size)
    }
  }
}
