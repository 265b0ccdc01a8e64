/*
 * Holds an optional technical inspection number and end date, and writes both to an Android Parcel
 * and reads them back in the same order.
 */
package ru.cylatra.rolf.main.entitiy

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.LocalDate

data class AdditionallyInfo(
        var numberTechnicalInspection: String? = null,
        var dateEndTechnicalInspection: LocalDate? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(numberTechnicalInspection)
        // The date is stored through Java serialization, so createFromParcel must read it second
        // and cast it back to a nullable LocalDate.
        parcel.writeSerializable(dateEndTechnicalInspection)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdditionallyInfo> {
        override fun createFromParcel(parcel: Parcel): AdditionallyInfo = AdditionallyInfo(
                parcel.readString(),
                parcel.readSerializable() as LocalDate?
        )

        override fun newArray(size: Int): Array<AdditionallyInfo?> = arrayOfNulls(size)
    }
}
