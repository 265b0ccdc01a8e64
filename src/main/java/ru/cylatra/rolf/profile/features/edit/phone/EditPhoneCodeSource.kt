/*
 * Makes the single-constant source enum parcelable by writing and reading its constant name.
 */
package ru.cylatra.rolf.profile.features.edit.phone

import android.os.Parcel
import android.os.Parcelable

enum class EditPhoneCodeSource : Parcelable {

  PROFILE;

  override fun describeContents(): Int = 0

  /**
   * Writes only the name, so createFromParcel can restore the constant with valueOf.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

  companion object CREATOR : Parcelable.Creator<EditPhoneCodeSource> {
    // Throws if the stored string is null or matches no constant.
    override fun createFromParcel(parcel: Parcel): EditPhoneCodeSource =
        valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<EditPhoneCodeSource?> = arrayOfNulls(size)
  }
}
