/*
 * Carries the insurance risk category, usage type and usage target, and converts them to the API
 * request type of the same name. In the parcel, two strings come first, followed by a flag and an
 * optional int for usageTarget.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable

data class InsuranceTerms(
    val riskCategory: String?,
    val usageType: String?,
    val usageTarget: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InsuranceTerms> {
        override fun createFromParcel(parcel: Parcel): InsuranceTerms = InsuranceTerms(
            riskCategory = parcel.readString(),
            usageType = parcel.readString(),
            usageTarget = if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<InsuranceTerms?> = arrayOfNulls(size)
    }

    /**
     * Copies the fields into the request object and turns usageTarget into its decimal string, for
     * example 3 becomes "3", while null stays null.
     */
    fun asInsuranceTermsRequest(): ru.cylatra.rolf.main.api.requests.InsuranceTerms {
        return ru.cylatra.rolf.main.api.requests.InsuranceTerms(
            RiskCategory = riskCategory,
            UsageType = usageType,
            UsageTarget = usageTarget?.toString()
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(riskCategory)
        dest.writeString(usageType)
        // Presence flag followed by the value
        if (usageTarget != null) {
            dest.writeInt(1)
            dest.writeInt(usageTarget)
        } else {
            dest.writeInt(0)
        }
    }
}
