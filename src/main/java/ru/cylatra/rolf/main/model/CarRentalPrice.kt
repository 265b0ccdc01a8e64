/*
 * Holds a rental car offer with an image URL, a name and three prices, and writes it to an Android
 * Parcel in a fixed field order that the reader repeats.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable

data class CarRentalPrice(val id: Int, val imageUrl: String, val name: String, val price1: Double,
    val price2: Double, val price3: Double) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(imageUrl)
    parcel.writeString(name)
    parcel.writeDouble(price1)
    parcel.writeDouble(price2)
    parcel.writeDouble(price3)
  }

  companion object CREATOR : Parcelable.Creator<CarRentalPrice> {
    override fun createFromParcel(parcel: Parcel): CarRentalPrice {
      // The !! assertions throw if a string slot is null; writeToParcel writes non-null imageUrl
      // and name, so its output reads back intact.
      return CarRentalPrice(
          parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
          parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
    }

    override fun newArray(size: Int): Array<CarRentalPrice?> {
      return arrayOfNulls(size)
    }
  }
}
