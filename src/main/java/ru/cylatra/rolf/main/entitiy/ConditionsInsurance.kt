/*
 * Groups three optional Dictionary values that describe insurance conditions: risk category, usage
 * type and usage target. The class writes them to an Android Parcel, and the companion CREATOR
 * rebuilds the object. In the parcel, each field is a 0/1 presence marker, followed by the
 * Dictionary's own data only when the marker is 1.
 */
package ru.cylatra.rolf.main.entitiy

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.main.api.responses.data.Dictionary

data class ConditionsInsurance(
        var riskCategory: Dictionary? = null,
        var usageType: Dictionary? = null,
        var usageTarget: Dictionary? = null
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The marker lets the reader tell whether a Dictionary follows; without it, a null
            // field would shift every later read.
            if (riskCategory == null) {
                writeInt(0)
            } else {
                writeInt(1)
                riskCategory?.writeToParcel(this, flags)
            }

            if (usageType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                usageType?.writeToParcel(this, flags)
            }

            if (usageTarget == null) {
                writeInt(0)
            } else {
                writeInt(1)
                usageTarget?.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ConditionsInsurance> {
        /**
         * Reads must keep writeToParcel's order: marker, then an optional Dictionary, for
         * riskCategory, usageType and usageTarget in turn.
         */
        override fun createFromParcel(parcel: Parcel): ConditionsInsurance = ConditionsInsurance(
                riskCategory = if (parcel.readInt() == 0) null else Dictionary.CREATOR.createFromParcel(parcel),
                usageType = if (parcel.readInt() == 0) null else Dictionary.CREATOR.createFromParcel(parcel),
                usageTarget = if (parcel.readInt() == 0) null else Dictionary.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ConditionsInsurance?> = arrayOfNulls(size)
    }
}
