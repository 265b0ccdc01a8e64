/*
 * Lists the insurance screen kinds and makes them Parcelable by writing only each constant's name
 * as a string.
 */
package ru.cylatra.rolf.insurance.insurance_category.data

import android.os.Parcel
import android.os.Parcelable

enum class InsuranceScreenType : Parcelable {
    NEAR_ROLF_TECH,
    NEAR_ROLF_EVA,
    NEAR_ROLF_OPTI,
    NEAR_ROLF_ULT,
    OTHER;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<InsuranceScreenType> {
        override fun createFromParcel(parcel: Parcel): InsuranceScreenType {
            // Throws if the string is null or matches no constant, for example after a constant is
            // renamed between write and read.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InsuranceScreenType?> {
            return arrayOfNulls(size)
        }
    }
}
