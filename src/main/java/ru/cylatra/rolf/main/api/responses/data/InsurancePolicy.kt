/*
 * Holds one insurance policy from the API response, orders policies by type and then id, and
 * converts a policy into a database row or a card object. It also passes between Android
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and CREATOR
 * reads them back in that same order, so a change to one list must be made to the other.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.main.persistance.InsurancePolicyDb

data class InsurancePolicy(
    val insurancePolicyId: Int,
    val insuranceType: String?,
    val insuranceTypeId: Int,
    val policySeria: String?,
    val policyNum: String?,
    val policyBgDateTimeStamp: Long,
    val brand: String?,
    val model: String?,
    val insuranceCost: String?,
    val insuranceCompany: String?,
    val dcId: String?,
    val phone: String?,
    val policyEndDate: String?,
    val policyEndDateTimeStamp: Long,
    val isPolicyHidden: Boolean
) : Comparable<InsurancePolicy>, Parcelable {

    override fun compareTo(other: InsurancePolicy): Int {
        // insuranceTypeId decides first and insurancePolicyId only breaks ties, so (type 1, id 9)
        // sorts before (type 2, id 3).
        return compareBy(InsurancePolicy::insuranceTypeId, InsurancePolicy::insurancePolicyId)
            .compare(this, other)
    }

    /**
     * Copies every field except isPolicyHidden, so the hidden flag does not reach the database
     * row.
     */
    fun asInsurancePolicyDb() = InsurancePolicyDb(
        insurancePolicyId,
        insuranceType,
        insuranceTypeId,
        policySeria,
        policyNum,
        policyBgDateTimeStamp,
        brand,
        model,
        insuranceCost,
        insuranceCompany,
        dcId,
        phone,
        policyEndDate,
        policyEndDateTimeStamp
    )

    /**
     * Only the series, the id as text, the end date and the number are filled, and every other
     * slot of the card is null.
     */
    fun asRatCard() = RatCards(
        policySeria,
        insurancePolicyId.toString(),
        null,
        null,
        null,
        null,
        policyEndDate,
        policyNum,
        null,
        null,
        null,
        null,
        null
    )

    companion object CREATOR : Parcelable.Creator<InsurancePolicy> {
        override fun createFromParcel(parcel: Parcel): InsurancePolicy {
            // Reads must follow writeToParcel exactly, because one mismatch shifts every later
            // value into the wrong field.
            return InsurancePolicy(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<InsurancePolicy?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(insurancePolicyId)
        parcel.writeString(insuranceType)
        parcel.writeInt(insuranceTypeId)
        parcel.writeString(policySeria)
        parcel.writeString(policyNum)
        parcel.writeLong(policyBgDateTimeStamp)
        parcel.writeString(brand)
        parcel.writeString(model)
        parcel.writeString(insuranceCost)
        parcel.writeString(insuranceCompany)
        parcel.writeString(dcId)
        parcel.writeString(phone)
        parcel.writeString(policyEndDate)
        parcel.writeLong(policyEndDateTimeStamp)
        // The Boolean travels as 1 or 0, and createFromParcel turns any nonzero int back into
        // true.
        parcel.writeInt(if (isPolicyHidden) 1 else 0)
    }
}
